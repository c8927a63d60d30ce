package com.facebook.orca.contacts.providers;

import com.facebook.gk.GkPrefKeys;
import com.facebook.prefs.shared.FbSharedPreferences;

import javax.inject.Inject;
import javax.inject.Provider;

/** Whether contacts may be invited by phone number: The "messenger_invite_by_phone_android" gatekeeper; off while it is not set. */
public class IsInviteByPhonePermittedProvider implements Provider<Boolean> {
  private final FbSharedPreferences preferences;

  @Inject
  public IsInviteByPhonePermittedProvider(FbSharedPreferences preferences) {
    this.preferences = preferences;
  }

  @Override
  public Boolean get() {
    return preferences.isInitialized()
        && preferences.getBoolean(GkPrefKeys.forGatekeeper("messenger_invite_by_phone_android"), false);
  }
}
