/*
 * Maps a gatekeeper preference onto the PayForPlayPresence enum, so injected code gets an enum
 * value rather than a boolean.
 */
package com.facebook.orca.prefs;

import com.facebook.gk.GkPrefKeys;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.presence.PayForPlayPresence;

import javax.inject.Inject;
import javax.inject.Provider;

/** Pay-for-play presence follows the "messenger_pay_for_play_presence" gatekeeper (off unset). */
public class PayForPlayPresenceProvider implements Provider<PayForPlayPresence> {
  private final FbSharedPreferences preferences;

  @Inject
  public PayForPlayPresenceProvider(FbSharedPreferences preferences) {
    this.preferences = preferences;
  }

  @Override
  public PayForPlayPresence get() {
    // The result is DISABLED unless the preferences are initialized and the flag is stored true.
    // The isInitialized check comes first, so the flag is never read before the preferences are
    // ready.
    return preferences.isInitialized() && preferences.getBoolean(
        GkPrefKeys.forGatekeeper("messenger_pay_for_play_presence"), false)
        ? PayForPlayPresence.ENABLED : PayForPlayPresence.DISABLED;
  }
}
