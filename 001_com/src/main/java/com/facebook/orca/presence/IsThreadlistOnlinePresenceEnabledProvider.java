package com.facebook.orca.presence;

import com.facebook.gk.GkPrefKeys;
import com.facebook.prefs.shared.FbSharedPreferences;

import javax.inject.Inject;
import javax.inject.Provider;

/** Whether the thread list shows who is online: The "messenger_threadlist_presence_android" gatekeeper; off while it is not set. */
public class IsThreadlistOnlinePresenceEnabledProvider implements Provider<Boolean> {
  private final FbSharedPreferences preferences;

  @Inject
  public IsThreadlistOnlinePresenceEnabledProvider(FbSharedPreferences preferences) {
    this.preferences = preferences;
  }

  @Override
  public Boolean get() {
    return preferences.isInitialized()
        && preferences.getBoolean(GkPrefKeys.forGatekeeper("messenger_threadlist_presence_android"), false);
  }
}
