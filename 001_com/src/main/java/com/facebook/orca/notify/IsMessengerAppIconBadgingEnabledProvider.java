package com.facebook.orca.notify;

import com.facebook.gk.GkPrefKeys;
import com.facebook.prefs.shared.FbSharedPreferences;

import javax.inject.Inject;
import javax.inject.Provider;

/** Whether the launcher icon shows the unread count: The "messenger_app_icon_badging_android" gatekeeper; off while it is not set. */
public class IsMessengerAppIconBadgingEnabledProvider implements Provider<Boolean> {
  private final FbSharedPreferences preferences;

  @Inject
  public IsMessengerAppIconBadgingEnabledProvider(FbSharedPreferences preferences) {
    this.preferences = preferences;
  }

  @Override
  public Boolean get() {
    return preferences.isInitialized()
        && preferences.getBoolean(GkPrefKeys.forGatekeeper("messenger_app_icon_badging_android"), false);
  }
}
