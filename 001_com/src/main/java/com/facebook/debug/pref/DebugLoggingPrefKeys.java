package com.facebook.debug.pref;

import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

public class DebugLoggingPrefKeys {
  /** Whether debug logs are written to the app's log files. */
  public static final PrefKey DEBUG_LOGS_ENABLED =
      SharedPrefKeys.ROOT.extend("debug/logs_enabled");
}
