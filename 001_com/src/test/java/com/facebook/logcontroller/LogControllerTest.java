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
  public void startAppliesTheLogLevelAndTheDebugLogsSettingChangesIt() throws Exception {
    // The start's high-priority init set runs the controller on a background thread.
    for (int i = 0; i < 100 && BLog.isLoggable(Log.INFO); i++) {
      Thread.sleep(50);
    }
    assertFalse("warnings and errors only", BLog.isLoggable(Log.INFO));
    assertTrue(BLog.isLoggable(Log.WARN));

    FbInjector.getInjector(RuntimeEnvironment.getApplication())
        .getInstance(FbSharedPreferences.class).edit()
        .putBoolean(DebugLoggingPrefKeys.DEBUG_LOGS_ENABLED, true).commit();
    assertTrue("debug logs on: everything", BLog.isLoggable(Log.VERBOSE));
  }
}
