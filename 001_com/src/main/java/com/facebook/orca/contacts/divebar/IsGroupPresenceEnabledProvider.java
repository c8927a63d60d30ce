package com.facebook.orca.contacts.divebar;

import com.facebook.gk.GkPrefKeys;
import com.facebook.prefs.shared.FbSharedPreferences;

import javax.inject.Inject;
import javax.inject.Provider;

/** Whether group threads show who is online: The "messenger_group_presence_android" gatekeeper; off while it is not set. */
public class IsGroupPresenceEnabledProvider implements Provider<Boolean> {
  private final FbSharedPreferences preferences;

  @Inject
  public IsGroupPresenceEnabledProvider(FbSharedPreferences preferences) {
    this.preferences = preferences;
  }

  @Override
  public Boolean get() {
    return preferences.isInitialized()
        && preferences.getBoolean(GkPrefKeys.forGatekeeper("messenger_group_presence_android"), false);
  }
}
