package com.facebook.privacy;

import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

/** The privacy settings' preference keys. */
public class PrivacyPrefKeys {
  public static final PrefKey PRIVACY_PREFIX = SharedPrefKeys.ROOT.extend("privacy/");
  /** Whether the small audience NUX has been shown (it shows once). */
  public static final PrefKey SMALL_AUDIENCE_NUX_SHOWN =
      PRIVACY_PREFIX.extend("small_audience_nux_shown");
  /** The small audience NUX's config (JSON) saved for its showing. */
  public static final PrefKey SMALL_AUDIENCE_NUX_CONFIG =
      PRIVACY_PREFIX.extend("small_audience_nux_config");
}
