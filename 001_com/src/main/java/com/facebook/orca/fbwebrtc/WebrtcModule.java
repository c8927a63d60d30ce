/*
 * Binds three independent Boolean flags for voice calls. Each flag is read through its own
 * gatekeeper provider with a default of false: whether calling is on for the user, whether
 * presence updates are used, and whether the thread view shows the call button.
 */
package com.facebook.orca.fbwebrtc;

import com.facebook.gk.BooleanGatekeeperProvider;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.orca.annotations.IsVoipEnabledForUser;
import com.facebook.orca.annotations.VoipShouldShowButtonInThreadView;
import com.facebook.orca.annotations.VoipShouldUsePresenceUpdate;

/** Voice calls, behind their gatekeepers (off while unset; no call engine runs here). */
public class WebrtcModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    bind(Boolean.class).annotatedWith(IsVoipEnabledForUser.class)
        .toProvider(new BooleanGatekeeperProvider("messenger_voip_android", false));
    // Each flag is bound on its own. Nothing here makes the presence or button flag depend on
    // messenger_voip_android, so all three can differ.
    bind(Boolean.class).annotatedWith(VoipShouldUsePresenceUpdate.class)
        .toProvider(new BooleanGatekeeperProvider("messenger_voip_presence_android", false));
    bind(Boolean.class).annotatedWith(VoipShouldShowButtonInThreadView.class)
        .toProvider(new BooleanGatekeeperProvider("messenger_voip_button_android", false));
  }
}
