package com.facebook.orca.presence;

import com.facebook.gk.GkPrefKeys;
import com.facebook.prefs.shared.FbSharedPreferences;

import javax.inject.Inject;
import javax.inject.Provider;

/** Whether the thread list shows who is online and who is on mobile: The "messenger_threadlist_mobile_presence_android" gatekeeper; off while it is not set. */
public class IsThreadlistOnlineAndMobilePresenceEnabledProvider implements Provider<Boolean> {
  private final FbSharedPreferences preferences;

  @Inject
  public IsThreadlistOnlineAndMobilePresenceEnabledProvider(FbSharedPreferences preferences) {
    this.preferences = preferences;
  }

  @Override
  public Boolean get() {
    return preferences.isInitialized()
        && preferences.getBoolean(GkPrefKeys.forGatekeeper("messenger_threadlist_mobile_presence_android"), false);
  }
}
