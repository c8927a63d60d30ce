package com.facebook.reflex.abtest;

import com.facebook.gk.GkPrefKeys;
import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * Whether reflex lists scroll the platform's way (Android mode) rather than with their own
 * inertia: the "reflex_android_scrolling" gatekeeper, read once at initialize; off while unset.
 */
public class ReflexAndroidScrollingExperimentController {
  private final FbSharedPreferences preferences;
  private boolean androidScrollingEnabled;

  public ReflexAndroidScrollingExperimentController(FbSharedPreferences preferences) {
    this.preferences = preferences;
  }

  public void initialize() {
    androidScrollingEnabled = preferences.isInitialized() && preferences.getBoolean(
        GkPrefKeys.forGatekeeper("reflex_android_scrolling"), false);
  }

  public boolean isAndroidScrollingEnabled() {
    return androidScrollingEnabled;
  }
}
