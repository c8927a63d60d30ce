/*
 * Preference keys for the zero-rating settings, all under one prefix below the shared root.
 */
package com.facebook.zero.common.constants;

import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

/** Where the free-data (zero-rating) settings are kept. */
public final class ZeroPrefKeys {
  public static final PrefKey PREFIX = SharedPrefKeys.ROOT.extend("zero/");
  /**
   * The WebRTC intent blacklist entry, kept under the zero prefix.
   */
  public static final PrefKey WEBRTC_INTENT_BLACKLIST =
      PREFIX.extend("webrtc_intent_blacklist");

  private ZeroPrefKeys() {
  }
}
