package com.google.android.apps.youtube.core.client;

import com.google.android.apps.youtube.core.converter.http.ResponseConverter;
import com.google.android.apps.youtube.datalib.innertube.model.PlayerResponse;
import com.google.android.apps.youtube.datalib.legacy.model.VastAd;
import com.google.android.apps.youtube.datalib.legacy.model.VmapAdBreak;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the ad server (an ad service, not rebuilt): every video has no ad breaks, every
 * break no ad (a debug build's forced ad is an empty one), and no ad ever plays.
 */
public final class NoAdsRequestClient implements AdsRequestClient {
  private final ForcedAdsProvider forcedAdsProvider;
  private AdsListener adsListener;
  private boolean enabled;

  /** forcedAdsProvider: the forced ads of a debug build, or null. */
  public NoAdsRequestClient(ForcedAdsProvider forcedAdsProvider) {
    this.forcedAdsProvider = forcedAdsProvider;
  }

  @Override
  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public void setAdsListener(AdsListener adsListener) {
    this.adsListener = adsListener;
  }

  @Override
  public List requestAdBreaks(PlayerResponse playerResponse, String cpn) {
    return Collections.emptyList();
  }

  @Override
  public List loadAdBreaks(PlayerResponse playerResponse) {
    return Collections.emptyList();
  }

  @Override
  public List loadVmap(String videoId, ResponseConverter vmapConverter, long skippableInactiveMs) {
    return Collections.emptyList();
  }

  @Override
  public VastAd loadAd(VmapAdBreak adBreak, long skippableInactiveMs) {
    return requestAd(adBreak);
  }

  @Override
  public VastAd requestAd(VmapAdBreak adBreak) {
    return forcedAdsProvider == null ? null : forcedAdsProvider.getForcedAd(adBreak);
  }

  @Override
  public void recordPlayback(VastAd ad) {
  }

  @Override
  public long getLastAdTimeMillis() {
    return 0;
  }
}
