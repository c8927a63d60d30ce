package com.facebook.prefs.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.facebook.inject.FbInjector;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FbSharedPreferencesTest {
  private static final PrefKey NAME = (PrefKey) SharedPrefKeys.ROOT.extend("test/name");
  private static final PrefKey COUNT = (PrefKey) SharedPrefKeys.ROOT.extend("test/count");

  private static FbSharedPreferences prefs() {
    return FbInjector.createInjector(RuntimeEnvironment.getApplication(),
        ImmutableList.of(new FbSharedPreferencesModule())).getInstance(FbSharedPreferences.class);
  }

  @Test
  public void valuesOutliveTheInjectorAndListenersHearChanges() {
    FbSharedPreferences prefs = prefs();
    final List<PrefKey> heard = new ArrayList<>();
    prefs.registerOnSharedPreferenceChangeListener(ImmutableSet.of(NAME),
        new FbSharedPreferences$OnSharedPreferenceChangeListener() {
          @Override
          public void onSharedPreferenceChanged(FbSharedPreferences p, PrefKey key) {
            heard.add(key);
          }
        });
    prefs.edit().putString(NAME, "ada").putInt(COUNT, 3).commit();
    // Writing the same value again is no change.
    prefs.edit().putString(NAME, "ada").commit();
    assertEquals(ImmutableList.of(NAME), heard);

    FbSharedPreferences again = prefs();
    assertEquals("ada", again.getString(NAME, null));
    assertEquals(3, again.getInt(COUNT, 0));
    again.edit().remove(COUNT).commit();
    assertFalse(prefs().contains(COUNT));
  }
}
