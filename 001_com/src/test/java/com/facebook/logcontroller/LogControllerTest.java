/*
 * Checks that LogController.initialize sets BLog's level from the debug-logs preference and that
 * later preference changes move the level without calling initialize again. With the preference
 * unset, DEBUG is loggable but VERBOSE is not. Setting it to true makes VERBOSE loggable, and
 * setting it back to false turns VERBOSE off again.
 */
package com.facebook.logcontroller;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.facebook.debug.log.BLog;
import com.facebook.debug.pref.DebugLoggingPrefKeys;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.facebook.prefs.shared.FbSharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class LogControllerTest {
  @Test
  public void logLevelFollowsTheDebugLogsSetting() {
    FbInjector injector = FbInjector.getInjector(RuntimeEnvironment.getApplication());
    // What the start's high-priority init set does, here on the test's thread.
    injector.getInstance(LogController.class).initialize();
    assertFalse("debug logs off: no verbose lines", BLog.isLoggable(Log.VERBOSE));
    assertTrue(BLog.isLoggable(Log.DEBUG));

    FbSharedPreferences prefs = injector.getInstance(FbSharedPreferences.class);
    // commit writes synchronously, so the level is checked only after the change has been stored.
    prefs.edit().putBoolean(DebugLoggingPrefKeys.DEBUG_LOGS_ENABLED, true).commit();
    assertTrue("debug logs on: everything", BLog.isLoggable(Log.VERBOSE));

    prefs.edit().putBoolean(DebugLoggingPrefKeys.DEBUG_LOGS_ENABLED, false).commit();
    assertFalse(BLog.isLoggable(Log.VERBOSE));
  }
}
