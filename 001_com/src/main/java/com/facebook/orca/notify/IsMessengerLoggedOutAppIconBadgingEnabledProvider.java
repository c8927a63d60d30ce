package com.facebook.orca.notify;

import com.facebook.gk.GkPrefKeys;
import com.facebook.prefs.shared.FbSharedPreferences;

import javax.inject.Inject;
import javax.inject.Provider;

/** Whether the launcher icon shows a badge while logged out: The "messenger_logged_out_app_icon_badging_android" gatekeeper; off while it is not set. */
public class IsMessengerLoggedOutAppIconBadgingEnabledProvider implements Provider<Boolean> {
  private final FbSharedPreferences preferences;

  @Inject
  public IsMessengerLoggedOutAppIconBadgingEnabledProvider(FbSharedPreferences preferences) {
    this.preferences = preferences;
  }

  @Override
  public Boolean get() {
    return preferences.isInitialized()
        && preferences.getBoolean(GkPrefKeys.forGatekeeper("messenger_logged_out_app_icon_badging_android"), false);
  }
}
