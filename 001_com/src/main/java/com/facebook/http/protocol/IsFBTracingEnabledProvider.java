/*
 * Supplies the tracing flag from shared preferences as a Provider. It reads the flag again on
 * every get and defaults to false when the flag was never set.
 */
package com.facebook.http.protocol;

import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.prefs.shared.FbSharedPreferences;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Provides the request tracing flag (an internal setting).
 */
public class IsFBTracingEnabledProvider implements Provider<Boolean> {

  private final FbSharedPreferences prefs;

  @Inject
  public IsFBTracingEnabledProvider(FbSharedPreferences prefs) {
    this.prefs = prefs;
  }

  @Override
  public final Boolean get() {
    return isFbTracingEnabled();
  }

  private Boolean isFbTracingEnabled() {
    return prefs.getBoolean(InternalHttpPrefKeys.FB_TRACING, false);
  }
}
