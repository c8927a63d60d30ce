package com.facebook.orca.app;

import com.facebook.gk.GkPrefKeys;
import com.facebook.prefs.shared.FbSharedPreferences;

import javax.inject.Inject;
import javax.inject.Provider;

/** Whether threads are kept up to date by the sync protocol: The "messenger_sync_android" gatekeeper; off while it is not set. */
public class IsMessengerSyncEnabledProvider implements Provider<Boolean> {
  private final FbSharedPreferences preferences;

  @Inject
  public IsMessengerSyncEnabledProvider(FbSharedPreferences preferences) {
    this.preferences = preferences;
  }

  @Override
  public Boolean get() {
    return preferences.isInitialized()
        && preferences.getBoolean(GkPrefKeys.forGatekeeper("messenger_sync_android"), false);
  }
}
