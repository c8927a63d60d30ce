package com.facebook.gk;

import com.facebook.prefs.shared.PrefKey;

/** A sessionless gatekeeper's stored value: YES or NO, or UNSET while none is stored. */
public class SessionlessGatekeeperProvider extends GatekeeperProvider {
  public static final PrefKey SESSIONLESS_GK_PREFIX = GkPrefKeys.GK_PREFIX.extend("sessionless/");

  public SessionlessGatekeeperProvider(String gatekeeper) {
    super(SESSIONLESS_GK_PREFIX.extend(gatekeeper));
  }
}
