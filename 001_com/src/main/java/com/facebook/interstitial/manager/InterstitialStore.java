package com.facebook.interstitial.manager;

import com.facebook.common.time.Clock;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

/** Keeps, in the preferences, when each interstitial was last shown. */
public class InterstitialStore {
  static final PrefKey SHOWN_PREFIX = SharedPrefKeys.ROOT.extend("interstitials/shown/");

  private final FbSharedPreferences prefs;
  private final Clock clock;

  public InterstitialStore(FbSharedPreferences prefs, Clock clock) {
    this.prefs = prefs;
    this.clock = clock;
  }

  public void markAsShown(String interstitialId) {
    prefs.edit().putLong(SHOWN_PREFIX.extend(interstitialId), clock.now()).commit();
  }

  /** When the interstitial was last shown; -1 if never. */
  public long getLastShownTime(String interstitialId) {
    return prefs.getLong(SHOWN_PREFIX.extend(interstitialId), -1);
  }

  /** Shown and not yet past its least interval; one with no interval (0) may show again. */
  public boolean isShownRecently(String interstitialId, long minIntervalMs) {
    long shown = getLastShownTime(interstitialId);
    return shown >= 0 && clock.now() - shown < minIntervalMs;
  }
}
