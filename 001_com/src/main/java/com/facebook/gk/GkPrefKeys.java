package com.facebook.gk;

import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

/** Where gatekeeper values are kept in the app's preferences. */
public class GkPrefKeys {
  public static final PrefKey GK_PREFIX = SharedPrefKeys.ROOT.extend("gk/");

  public static PrefKey forGatekeeper(String gatekeeper) {
    return GK_PREFIX.extend(gatekeeper);
  }
}
