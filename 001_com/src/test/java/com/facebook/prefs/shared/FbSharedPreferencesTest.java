package com.facebook.prefs.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.facebook.katana.FbandroidApplication;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class FbSharedPreferencesTest {
  private static final PrefKey NAME = (PrefKey) SharedPrefKeys.ROOT.extend("test/name");
  private static final PrefKey COUNT = (PrefKey) SharedPrefKeys.ROOT.extend("test/count");

  /** The preferences of the app's injector; a restart builds the injector again. */
  private static FbSharedPreferences prefs(boolean restart) {
    FbandroidApplication app = (FbandroidApplication) RuntimeEnvironment.getApplication();
    if (restart) {
      app.onCreate();
    }
    return app.getInjector().getInstance(FbSharedPreferences.class);
  }

  @Test
  public void valuesOutliveTheInjectorAndListenersHearChanges() {
    FbSharedPreferences prefs = prefs(false);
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

    FbSharedPreferences again = prefs(true);
    assertEquals("ada", again.getString(NAME, null));
    assertEquals(3, again.getInt(COUNT, 0));
    again.edit().remove(COUNT).commit();
    assertFalse(prefs(true).contains(COUNT));
  }
}
