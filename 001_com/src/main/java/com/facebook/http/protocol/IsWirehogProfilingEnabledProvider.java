/*
 * Each get call reads the WIREHOG_PROFILING preference from the injected shared preferences and
 * returns it, or false when nothing is stored under that key. No value is cached between calls, so
 * preference changes apply immediately.
 */
package com.facebook.http.protocol;

import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.prefs.shared.FbSharedPreferences;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Provides the Wirehog profiling flag
 */
public class IsWirehogProfilingEnabledProvider implements Provider<Boolean> {

  private final FbSharedPreferences prefs;

  @Inject
  public IsWirehogProfilingEnabledProvider(FbSharedPreferences prefs) {
    this.prefs = prefs;
  }

  @Override
  public final Boolean get() {
    // Boxed; callers receive a Boolean.
    return isWirehogProfilingEnabled();
  }

  private Boolean isWirehogProfilingEnabled() {
    return prefs.getBoolean(InternalHttpPrefKeys.WIREHOG_PROFILING, false);
  }
}
