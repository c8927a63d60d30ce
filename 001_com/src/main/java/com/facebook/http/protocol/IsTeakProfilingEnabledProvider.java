/*
 * Returns the TEAK_PROFILING preference from the injected shared preferences each time get is
 * called, or false when the key has no stored value. The value is read fresh on every call rather
 * than cached.
 */
package com.facebook.http.protocol;

import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.prefs.shared.FbSharedPreferences;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Provides the Teak profiling flag
 */
public class IsTeakProfilingEnabledProvider implements Provider<Boolean> {

  private final FbSharedPreferences prefs;

  @Inject
  public IsTeakProfilingEnabledProvider(FbSharedPreferences prefs) {
    this.prefs = prefs;
  }

  @Override
  public final Boolean get() {
    // Boxed; callers receive a Boolean.
    return isTeakProfilingEnabled();
  }

  private Boolean isTeakProfilingEnabled() {
    return prefs.getBoolean(InternalHttpPrefKeys.TEAK_PROFILING, false);
  }
}
