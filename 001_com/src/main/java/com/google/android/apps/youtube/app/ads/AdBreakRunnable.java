/*
 * Background job queued by OfflineAwareAdsClient.fetchAdBreak. It loads the ad for one ad break
 * through the owner's delegate and passes the break and the ad to the callback. Before delivery, a
 * non-empty ad whose asset frequency cap is unset (-1) receives a cap from its wrapper chain or
 * from the owner's default.
 */
package com.google.android.apps.youtube.app.ads;

import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.datalib.legacy.model.VastAd;
import com.google.android.apps.youtube.datalib.legacy.model.VmapAdBreak;

final class AdBreakRunnable implements Runnable {
  final OfflineAwareAdsClient owner;
  final VmapAdBreak adBreak;
  final Callback callback;

  AdBreakRunnable(OfflineAwareAdsClient owner, VmapAdBreak adBreak, Callback callback) {
    this.owner = owner;
    this.adBreak = adBreak;
    this.callback = callback;
  }

  @Override
  public final void run() {
    // The owner's skippable-inactive duration is passed through, already converted to
    // milliseconds.
    VastAd result1 = owner.delegate.loadAd(adBreak, owner.skippableInactiveMs);
    if (result1 != null && !result1.isEmpty()) {
      // Inherit the cap from the nearest wrapper that sets one, else use the default
      if (result1.assetFrequencyCap == -1) {
        int cap = result1.assetFrequencyCap;
        // Walks parentWrapper links outward and stops at the first cap that is not -1. For
        // example, an ad at -1 inside a wrapper at -1 inside an outer wrapper at 3 gets a cap of
        // 3.
        for (VastAd vastAdBuilder = result1.parentWrapper; cap == -1 && vastAdBuilder != null; vastAdBuilder =
            vastAdBuilder.parentWrapper) {
          cap = vastAdBuilder.assetFrequencyCap;
        }
        // The default applies only when the ad and every wrapper are -1. For example, all -1 with
        // a default of 2 gives 2.
        if (cap == -1)
          cap = owner.defaultFrequencyCap;
        result1 = result1.buildUpon()
            .setAssetFrequencyCap(cap)
            .build();
      }
      callback.onResponse(adBreak, result1);
    } else {
      // A null or empty result goes to the callback unchanged, with no cap filled in.
      callback.onResponse(adBreak, result1);
    }
  }
}
