package com.facebook.orca.notify;

import com.facebook.gk.GkPrefKeys;
import com.facebook.prefs.shared.FbSharedPreferences;

import javax.inject.Inject;
import javax.inject.Provider;

/** Whether the Sony launcher icon shows the unread count: The "messenger_sony_app_icon_badging_android" gatekeeper; off while it is not set. */
public class IsMessengerSonyAppIconBadgingEnabledProvider implements Provider<Boolean> {
  private final FbSharedPreferences preferences;

  @Inject
  public IsMessengerSonyAppIconBadgingEnabledProvider(FbSharedPreferences preferences) {
    this.preferences = preferences;
  }

  @Override
  public Boolean get() {
    return preferences.isInitialized()
        && preferences.getBoolean(GkPrefKeys.forGatekeeper("messenger_sony_app_icon_badging_android"), false);
  }
}
