package com.facebook.growth.prefs;

import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

/** Growth's settings: whether the user-account NUX is turned off. */
public class GrowthPrefKeys {
  public static final PrefKey PREFIX = (PrefKey) SharedPrefKeys.ROOT.extend("growth/");
  public static final PrefKey USER_ACCOUNT_NUX_DISABLED =
      (PrefKey) PREFIX.extend("user_account_nux_disabled");
}
