/*
 * Supplies the current PHP_PROFILING value from the injected shared preferences on each get call,
 * or false when no value is stored. Nothing is cached, so a changed preference shows on the next
 * call.
 */
package com.facebook.http.protocol;

import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.prefs.shared.FbSharedPreferences;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Provides the PHP profiling flag
 */
public class IsPhpProfilingEnabledProvider implements Provider<Boolean> {

  private final FbSharedPreferences prefs;

  @Inject
  public IsPhpProfilingEnabledProvider(FbSharedPreferences prefs) {
    this.prefs = prefs;
  }

  @Override
  public final Boolean get() {
    // Boxed; callers receive a Boolean.
    return isPhpProfilingEnabled();
  }

  private Boolean isPhpProfilingEnabled() {
    return prefs.getBoolean(InternalHttpPrefKeys.PHP_PROFILING, false);
  }
}
