/*
 * Decides whether debug logs are on: the explicit DEBUG_LOGS_ENABLED preference wins, and when it
 * is unset the cached gatekeeper value is used, which itself falls back to false. So gatekeeper on
 * with the preference set off yields false.
 */
package com.facebook.common.diagnostics;

import com.facebook.debug.pref.DebugLoggingPrefKeys;
import com.facebook.gk.GkPrefKeys;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.PrefKey;

import javax.inject.Inject;
import javax.inject.Provider;

public class IsDebugLogsEnabledProvider implements Provider<Boolean> {
  public static final PrefKey PREF_KEY = GkPrefKeys.forGatekeeper("debug_logs_defaulted_on_android");

  private final FbSharedPreferences prefs;

  @Inject
  public IsDebugLogsEnabledProvider(FbSharedPreferences prefs) {
    this.prefs = prefs;
  }

  @Override
  public final Boolean get() {
    boolean defaultEnabled = prefs.getBoolean(PREF_KEY, false);
    return Boolean.valueOf(prefs.getBoolean(DebugLoggingPrefKeys.DEBUG_LOGS_ENABLED, defaultEnabled));
  }
}
