package com.facebook.orca.notify;

import com.facebook.gk.GkPrefKeys;
import com.facebook.prefs.shared.FbSharedPreferences;

import javax.inject.Inject;
import javax.inject.Provider;

/** Whether the HTC launcher icon shows the unread count: The "messenger_htc_app_icon_badging_android" gatekeeper; off while it is not set. */
public class IsMessengerHTCAppIconBadgingEnabledProvider implements Provider<Boolean> {
  private final FbSharedPreferences preferences;

  @Inject
  public IsMessengerHTCAppIconBadgingEnabledProvider(FbSharedPreferences preferences) {
    this.preferences = preferences;
  }

  @Override
  public Boolean get() {
    return preferences.isInitialized()
        && preferences.getBoolean(GkPrefKeys.forGatekeeper("messenger_htc_app_icon_badging_android"), false);
  }
}
