package com.facebook.growth.prefs;

import com.facebook.prefs.shared.IHaveNonCriticalKeysToClear;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;
import com.google.common.collect.ImmutableSet;

/** Growth's settings (under growth/, cleared as non-critical): whether the user-account NUX is off. */
public class GrowthPrefKeys implements IHaveNonCriticalKeysToClear {
  public static final PrefKey PREFIX = SharedPrefKeys.ROOT.extend("growth/");
  public static final PrefKey USER_ACCOUNT_NUX_DISABLED =
      PREFIX.extend("user_account_nux_disabled");

  @Override
  public ImmutableSet<PrefKey> getKeysToClear() {
    return ImmutableSet.of(PREFIX);
  }
}
