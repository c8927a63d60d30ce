/*
 * Two settings, each with a fixed flag: isEnabled returns false for OFF and true for STRICT.
 */
package com.google.android.apps.youtube.core.utils;

/** Whether searches filter out restricted results. */
public enum SafeSearchSetting {
  OFF(false),
  STRICT(true);

  private final boolean enabled;

  SafeSearchSetting(boolean enabled) {
    this.enabled = enabled;
  }

  public boolean isEnabled() {
    return enabled;
  }
}
