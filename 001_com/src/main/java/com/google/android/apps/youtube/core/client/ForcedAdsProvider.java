package com.google.android.apps.youtube.core.client;

import android.content.Context;

import com.google.android.apps.youtube.common.time.Clock2;
import com.google.android.apps.youtube.datalib.legacy.model.VastAd;
import com.google.android.apps.youtube.datalib.legacy.model.VastAdBuilder;
import com.google.android.apps.youtube.datalib.legacy.model.VmapAdBreak;

/**
 * Debug builds' forced in-stream ads (setting ForceInstreamAds): stands for the ad server's test
 * ads, which are not reached; each break gets a marked empty ad, so ad handling can be watched.
 */
public final class ForcedAdsProvider {
  private final Clock2 clock;

  public ForcedAdsProvider(Context context, Clock2 clock, java.util.concurrent.Executor executor) {
    this.clock = clock;
  }

  public VastAd getForcedAd(VmapAdBreak adBreak) {
    return new VastAdBuilder().setOriginalVideoId(adBreak.originalVideoId)
        .setAdBreakId(adBreak.adBreakId).setExpirationTimeMillis(clock.currentTimeMillis() + 60000)
        .build();
  }
}
