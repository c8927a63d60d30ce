/*
 * Checks two things about the app's FbSharedPreferences. Values written through it survive a
 * rebuild of the injector, and change listeners hear only real changes to the keys they watch.
 * Legacy Android default preferences are also carried over once into the new keys, keeping their
 * types. The prefs helper returns the current injector's preferences, optionally calling the
 * application's onCreate first to build a new injector. The conversion test waits for the startup
 * conversion, clears its version mark so it will run again, then runs the high-priority background
 * initializers itself on a separate thread.
 */
package com.facebook.prefs.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.facebook.common.init.INeedInit;
import com.facebook.common.init.NeedsHighPriorityInitOnBackgroundThread;
import com.facebook.katana.FbandroidApplication;
import com.facebook.notifications.preferences.NotificationsPreferenceConstants;
import com.facebook.prefs.convert.ConverterPrefKeys;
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
  /**
   * Both test keys sit under the root key, and the result of extend is cast to PrefKey so it can
   * be used with the typed getters and setters.
   */
  private static final PrefKey NAME = (PrefKey) SharedPrefKeys.ROOT.extend("test/name");
  private static final PrefKey COUNT = (PrefKey) SharedPrefKeys.ROOT.extend("test/count");

  /** The preferences of the app's injector; a restart builds the injector again. */
  private static FbSharedPreferences prefs(boolean restart) {
    FbandroidApplication app = (FbandroidApplication) RuntimeEnvironment.getApplication();
    if (restart) {
      // Values read after this come back from storage through the new injector's instance, not
      // from the old instance's memory.
      app.onCreate();
    }
    return app.getInjector().getInstance(FbSharedPreferences.class);
  }

  @Test
  public void valuesOutliveTheInjectorAndListenersHearChanges() {
    FbSharedPreferences prefs = prefs(false);
    final List<PrefKey> heard = new ArrayList<>();
    // The listener is registered for NAME only, so the COUNT written in the same commit is not
    // heard.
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
    // A single entry proves both rules: COUNT was not watched, and writing the same value a second
    // time raised nothing.
    assertEquals(ImmutableList.of(NAME), heard);

    // From here on, reads go through a rebuilt injector's preferences.
    FbSharedPreferences again = prefs(true);
    assertEquals("ada", again.getString(NAME, null));
    assertEquals(3, again.getInt(COUNT, 0));
    again.edit().remove(COUNT).commit();
    // A removal persists too: after yet another restart, COUNT is no longer found.
    assertFalse(prefs(true).contains(COUNT));
  }

  @Test
  public void legacyPreferencesMoveOverOnceWithTheirTypes() throws InterruptedException {
    FbandroidApplication app = (FbandroidApplication) RuntimeEnvironment.getApplication();
    // The app's start runs the conversion on a background thread, here on an empty legacy file;
    // once it is done, it is undone so that the conversion runs again on the values below.
    for (int i = 0; i < 3000 && prefs(false).getInt(ConverterPrefKeys.versionPrefKey, 0) == 0; i++) {
      Thread.sleep(10);
    }
    // Clearing the recorded version is what lets the conversion run again.
    prefs(false).edit().remove(ConverterPrefKeys.versionPrefKey).commit();
    SharedPreferences legacy = PreferenceManager.getDefaultSharedPreferences(app);
    // Three legacy keys that have new homes, plus one unknown key the conversion must leave alone.
    // The polling interval is stored as a string and is read back as a string.
    legacy.edit().putBoolean("notif", false).putString("ringtone", "bell")
        .putString("polling_interval", "30").putString("unknown", "x").commit();
    // The set runs on a background thread, as the app runs it.
    Thread background = new Thread(() -> {
      for (INeedInit init : app.getInjector().getAnnotatedInstances(
          INeedInit.class, NeedsHighPriorityInitOnBackgroundThread.class)) {
        init.initialize();
      }
    });
    background.start();
    // join makes the reads below wait until every initializer in the set has returned.
    background.join();
    FbSharedPreferences prefs = prefs(false);
    assertFalse(prefs.getBoolean(NotificationsPreferenceConstants.NOTIFICATIONS_ENABLED, true));
    assertEquals("bell", prefs.getString(NotificationsPreferenceConstants.RINGTONE, null));
    assertEquals("30", prefs.getString(NotificationsPreferenceConstants.POLLING_INTERVAL, null));
    // The conversion records version 3 as done.
    assertEquals(3, prefs.getInt(ConverterPrefKeys.versionPrefKey, 0));
    // Converted keys are taken out of the legacy file, while the unknown key stays there.
    assertFalse(legacy.contains("notif"));
    assertTrue(legacy.contains("unknown"));
  }
}
