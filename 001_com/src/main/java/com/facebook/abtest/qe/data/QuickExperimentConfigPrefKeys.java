package com.facebook.abtest.qe.data;

import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

public class QuickExperimentConfigPrefKeys {
  /** When all experiments expire; 0 means each expires a lifetime after the build. */
  public static final PrefKey EXPIRATION_TIMESTAMP =
      SharedPrefKeys.ROOT.extend("qe/expiration_timestamp");
}
