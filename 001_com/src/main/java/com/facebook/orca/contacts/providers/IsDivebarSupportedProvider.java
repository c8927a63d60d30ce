package com.facebook.orca.contacts.providers;

import com.facebook.gk.GkPrefKeys;
import com.facebook.prefs.shared.FbSharedPreferences;

import javax.inject.Inject;
import javax.inject.Provider;

/** Whether the side contact list is available: The "messenger_divebar_android" gatekeeper; off while it is not set. */
public class IsDivebarSupportedProvider implements Provider<Boolean> {
  private final FbSharedPreferences preferences;

  @Inject
  public IsDivebarSupportedProvider(FbSharedPreferences preferences) {
    this.preferences = preferences;
  }

  @Override
  public Boolean get() {
    return preferences.isInitialized()
        && preferences.getBoolean(GkPrefKeys.forGatekeeper("messenger_divebar_android"), false);
  }
}
