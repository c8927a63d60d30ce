package com.facebook.orca.prefs;

import com.facebook.gk.GkPrefKeys;
import com.facebook.prefs.shared.FbSharedPreferences;

import javax.inject.Inject;
import javax.inject.Provider;

/** Whether the viewer shows as available on mobile: The "messenger_mobile_online_availability_android" gatekeeper; off while it is not set. */
public class IsMobileOnlineAvailabilityEnabledProvider implements Provider<Boolean> {
  private final FbSharedPreferences preferences;

  @Inject
  public IsMobileOnlineAvailabilityEnabledProvider(FbSharedPreferences preferences) {
    this.preferences = preferences;
  }

  @Override
  public Boolean get() {
    return preferences.isInitialized()
        && preferences.getBoolean(GkPrefKeys.forGatekeeper("messenger_mobile_online_availability_android"), false);
  }
}
