package com.facebook.gk;

import com.facebook.common.util.TriState;
import com.facebook.inject.AbstractProvider;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.PrefKey;

/** A sessionless gatekeeper's stored value: YES or NO, or UNSET while none is stored. */
public class SessionlessGatekeeperProvider extends AbstractProvider<TriState> {
  public static final PrefKey SESSIONLESS_GK_PREFIX = (PrefKey) GkPrefKeys.GK_PREFIX.extend("sessionless/");

  private final PrefKey prefKey;

  public SessionlessGatekeeperProvider(String gatekeeper) {
    this.prefKey = (PrefKey) SESSIONLESS_GK_PREFIX.extend(gatekeeper);
  }

  @Override
  public TriState get() {
    FbSharedPreferences prefs = getInstance(FbSharedPreferences.class);
    if (!prefs.isInitialized() || !prefs.contains(prefKey)) {
      return TriState.UNSET;
    }
    return TriState.valueOf(prefs.getBoolean(prefKey, false));
  }
}
