/*
 * Binds three Boolean flags, each under its own annotation, to providers that read a named
 * gatekeeper and fall back to false. Code that injects a Boolean with one of these annotations
 * gets that gatekeeper's current value.
 */
package com.facebook.orca.banner;

import com.facebook.gk.BooleanGatekeeperProvider;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.orca.banner.annotations.IsConnStatusBannerEnabled;
import com.facebook.orca.banner.annotations.IsInviteToMessengerPromoEnabled;
import com.facebook.orca.banner.annotations.IsVoipNuxBannerEnabled;

/** The thread view's banners, each behind its gatekeeper (off while unset). */
public class BannerModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    // Renaming a gatekeeper string changes which stored value the flag reads.
    bind(Boolean.class).annotatedWith(IsConnStatusBannerEnabled.class)
        .toProvider(new BooleanGatekeeperProvider("messenger_conn_status_banner_android", false));
    bind(Boolean.class).annotatedWith(IsInviteToMessengerPromoEnabled.class)
        .toProvider(new BooleanGatekeeperProvider("messenger_invite_promo_android", false));
    bind(Boolean.class).annotatedWith(IsVoipNuxBannerEnabled.class)
        .toProvider(new BooleanGatekeeperProvider("messenger_voip_nux_banner_android", false));
  }
}
