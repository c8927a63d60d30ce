package com.facebook.gk;

import com.facebook.common.util.TriState;
import com.facebook.inject.AbstractProvider;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.PrefKey;

/** A gatekeeper's stored value: YES or NO, or UNSET while none is stored. */
public class GatekeeperProvider extends AbstractProvider<TriState> {
  private final PrefKey prefKey;

  public GatekeeperProvider(String gatekeeper) {
    this(GkPrefKeys.forGatekeeper(gatekeeper));
  }

  /** The value stored under the key. */
  protected GatekeeperProvider(PrefKey prefKey) {
    this.prefKey = prefKey;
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
