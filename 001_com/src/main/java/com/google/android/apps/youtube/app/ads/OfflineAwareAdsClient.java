/*
 * Wraps an AdsRequestClient so that ads keep working for videos saved offline. For offline
 * requests while the offline store is available, ad breaks and ads come from the store. Each
 * stored ad is checked against the frequency cap window, user inactivity, per-asset play counts,
 * expiry and download state. A failing ad is replaced by an unplayable ad that carries the
 * exclusion reasons and ping URIs. Otherwise, requests go to the delegate when the network is
 * connected, and null is returned when it is not. fetchVmap and fetchAdBreak run their work on the
 * executor through runnables.
 */
package com.google.android.apps.youtube.app.ads;

import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.common.network.NetworkStatus;
import com.google.android.apps.youtube.common.time.Clock2;
import com.google.android.apps.youtube.core.AdsConfig;
import com.google.android.apps.youtube.core.client.AdsClient;
import com.google.android.apps.youtube.core.client.AdsClient$VmapException;
import com.google.android.apps.youtube.core.client.AdsListener;
import com.google.android.apps.youtube.core.client.AdsRequestClient;
import com.google.android.apps.youtube.core.client.ConnectivityMonitor;
import com.google.android.apps.youtube.core.offline.store.OfflineStoreInterface;
import com.google.android.apps.youtube.core.offline.store.OfflineStoreProvider;
import com.google.android.apps.youtube.datalib.innertube.model.PlayerResponse;
import com.google.android.apps.youtube.datalib.innertube.model.media.VideoStreamingData;
import com.google.android.apps.youtube.datalib.legacy.model.OfflineMediaStatus;
import com.google.android.apps.youtube.datalib.legacy.model.StreamSelection;
import com.google.android.apps.youtube.datalib.legacy.model.VastAd;
import com.google.android.apps.youtube.datalib.legacy.model.VastAdBuilder;
import com.google.android.apps.youtube.datalib.legacy.model.VmapAdBreak;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class OfflineAwareAdsClient implements OfflineAdClient, AdsClient {

  /**
   * Package-visible so that VmapRequestRunnable and AdBreakRunnable can call the delegate
   * directly.
   */
  final AdsRequestClient delegate;
  private final ConnectivityMonitor clientStatus;
  private final OfflineStoreProvider offlineStore;
  private final Clock2 clock;
  private final Executor executor;
  /**
   * All durations are held in milliseconds; the constructor converts them from the seconds given
   * in the config.
   */
  private final long frequencyCapWindowMs;
  /**
   * Used by AdBreakRunnable when neither an ad nor any of its wrappers sets a cap.
   */
  final int defaultFrequencyCap;
  final long skippableInactiveMs;
  private final long skippableInactiveWindowMs;
  private final long nonSkippableInactiveWindowMs;

  public OfflineAwareAdsClient(AdsRequestClient delegate, OfflineStoreProvider offlineStore, ConnectivityMonitor clientStatus,
      Clock2 clock, Executor executor, AdsConfig config) {
    this.delegate = (AdsRequestClient) Preconditions.checkNotNull(delegate);
    this.clientStatus = (ConnectivityMonitor) Preconditions.checkNotNull(clientStatus);
    this.offlineStore = (OfflineStoreProvider) Preconditions.checkNotNull(offlineStore);
    this.clock = (Clock2) Preconditions.checkNotNull(clock);
    this.executor = (Executor) Preconditions.checkNotNull(executor);
    Preconditions.checkNotNull(config);
    // Multiplying by 1000L makes the product a long, so a large count of seconds cannot overflow
    // int. For example, 3600 seconds becomes 3600000 ms.
    frequencyCapWindowMs = 1000L * config.getFrequencyCapWindowSeconds();
    defaultFrequencyCap = config.getDefaultFrequencyCap();
    skippableInactiveMs = 1000L * config.getSkippableInactiveSeconds();
    skippableInactiveWindowMs = 1000L * config.getSkippableInactiveWindowSeconds();
    nonSkippableInactiveWindowMs = 1000L * config.getNonSkippableInactiveWindowSeconds();
  }

  @Override
  public final List requestAdBreaks(PlayerResponse videoId, String cpn) throws AdsClient$VmapException {
    // Store and network lookups here may block, so checkNotMainThread rejects calls from the main
    // thread.
    Preconditions.checkNotMainThread();
    OfflineStoreInterface offlineStore = this.offlineStore.getOfflineStore();
    NetworkStatus networkStatus = clientStatus.getNetworkStatus();
    String videoIdValue = videoId.getVideoId();
    List result = null;
    // Offline takes priority. When the store is available and the response is for offline
    // playback, the store's breaks are used even if the network is up. A null list from the store
    // returns null without trying the network.
    if (offlineStore.isAvailable() && videoId.isForOffline()) {
      List offlineAdMetadata = offlineStore.getAdBreaks(videoIdValue);
      if (offlineAdMetadata != null) {
        result = new ArrayList();
        for (Iterator it = offlineAdMetadata.iterator(); it.hasNext();) {
          VmapAdBreak adBreak = (VmapAdBreak) it.next();
          // Each break is rebuilt with forOffline set, so a later requestAd for that break takes
          // the offline branch.
          result.add(adBreak.buildUpon().setForOffline(true).build());
        }
      }
    } else if (networkStatus.isConnected()) {
      // The delegate is used only when connected; a request that is neither offline nor connected
      // returns null.
      result = delegate.requestAdBreaks(videoId, cpn);
    }
    return result;
  }

  @Override
  public final List loadAdBreaks(PlayerResponse req) throws AdsClient$VmapException {
    // Passes straight through to the delegate with no offline handling.
    return delegate.loadAdBreaks(req);
  }

  @Override
  public final void fetchVmap(String videoId, boolean isOffline, Callback requestCallback) {
    // Runs on the executor, so the callback is invoked on that executor's thread.
    executor.execute(new VmapRequestRunnable(this, videoId, isOffline, requestCallback));
  }

  @Override
  public final void setEnabled(boolean enabled) {
    delegate.setEnabled(enabled);
  }

  @Override
  public final void setAdsListener(AdsListener adsListener) {
    delegate.setAdsListener(adsListener);
  }

  @Override
  public final VastAd requestAd(VmapAdBreak adBreak) {
    Preconditions.checkNotMainThread();
    OfflineStoreInterface offlineStore = this.offlineStore.getOfflineStore();
    NetworkStatus networkStatus = clientStatus.getNetworkStatus();
    // The offline branch needs both an available store and a break marked for offline playback; a
    // break without a stored ad returns null.
    if (offlineStore.isAvailable() && adBreak.isForOffline) {
      VastAd cachedAd = offlineStore.getAd(adBreak.originalVideoId,
          adBreak.adBreakId);
      if (cachedAd == null)
        return null;
      // Marks the ad so that recordPlayback will increment the offline counters when it is played.
      VastAd resultAd = cachedAd.buildUpon().setOfflineShouldCountPlayback(true).build();
      // The checks below use a second store fetched from the provider, while the stream lookup
      // further down uses the first one.
      OfflineStoreInterface checkStore = this.offlineStore.getOfflineStore();
      List excludeReasons1 = new ArrayList();
      // Frequency cap: the ad is excluded while the last ad time plus the window is still in the
      // future. For example, a last ad at 1,000,000 ms with a 600,000 ms window excludes ads until
      // 1,600,000 ms. A last time of 0 or a window of 0 turns this check off.
      if (delegate.getLastAdTimeMillis() > 0L && frequencyCapWindowMs > 0L
          && delegate.getLastAdTimeMillis() + frequencyCapWindowMs > clock.currentTimeMillis())
        excludeReasons1
            .add(VastAd.OfflineAdFormatExclusionReason.REASON_CLIENT_OFFLINE_INSTREAM_FREQUENCY_CAP);
      if (clientStatus.getUserActivity() != null) {
        long currentInactiveMs = clientStatus.getUserActivity()
            .getInactiveMillis();
        // An inactivity of -1 means it is unknown, and the check is skipped.
        if (currentInactiveMs != -1L) {
          long checkWindow;
          // Skippable and non-skippable ads use separate windows, and a window of 0 turns the
          // check off. For example, 120000 ms of inactivity against a 60000 ms window excludes the
          // ad.
          if (resultAd.isSkippable())
            checkWindow = skippableInactiveWindowMs;
          else
            checkWindow = nonSkippableInactiveWindowMs;
          if (checkWindow > 0L && currentInactiveMs > checkWindow)
            excludeReasons1
                .add(VastAd.OfflineAdFormatExclusionReason.REASON_CLIENT_OFFLINE_INACTIVE_USER);
        }
      }
      // A cap of -1 means uncapped. Otherwise the larger of the asset count and the break count is
      // compared with the cap. For example, asset 1 and break 3 against a cap of 3 excludes the ad
      // because 3 >= 3. The asset count stays 0 when the ad has no video id.
      if (resultAd.assetFrequencyCap != -1 && checkStore.isAvailable()) {
        int playbackCount1 = 0;
        if (resultAd.adVideoId != null)
          playbackCount1 = checkStore.getAssetPlaybackCount(resultAd.adVideoId);
        int playbackCount2 = checkStore
            .getAdBreakPlaybackCount(resultAd.originalVideoId, resultAd.adBreakId);
        if (Math.max(playbackCount1, playbackCount2) >= resultAd.assetFrequencyCap)
          excludeReasons1
              .add(VastAd.OfflineAdFormatExclusionReason.REASON_CLIENT_OFFLINE_AD_ASSET_FREQUENCY_CAP);
      }
      if (resultAd.hasExpired(clock))
        excludeReasons1
            .add(VastAd.OfflineAdFormatExclusionReason.REASON_CLIENT_OFFLINE_AD_ASSET_EXPIRED);
      // The ad's own video must be fully downloaded; any status other than COMPLETE excludes it.
      if (resultAd.adVideoId != null && checkStore.isAvailable()
          && checkStore
              .getMediaStatus(resultAd.adVideoId) != OfflineMediaStatus.COMPLETE)
        excludeReasons1
            .add(VastAd.OfflineAdFormatExclusionReason.REASON_CLIENT_OFFLINE_AD_ASSET_NOT_READY);
      // Every reason is collected before this decision, so the replacement ad reports all the
      // reasons that applied.
      if (!excludeReasons1.isEmpty()) {
        List xreasonUris1 = new ArrayList();
        // Gathers exclusion ping URIs from the ad and then from each enclosing wrapper, innermost
        // first.
        for (Object chainAd1 = resultAd; chainAd1 != null; chainAd1 = ((VastAd) (chainAd1))
            .parentWrapper)
          xreasonUris1.addAll(((VastAd) (chainAd1)).exclusionReasonPingUris);
        // The replacement carries only the video id, break id, reasons and ping URIs, and is
        // marked unplayable.
        resultAd = (new VastAdBuilder()).setOriginalVideoId(resultAd.originalVideoId)
            .setAdBreakId(resultAd.adBreakId)
            .setExclusionReasons(excludeReasons1).setExclusionReasonPingUris(xreasonUris1)
            .setPlayable(false).build();
      }
      if (resultAd.adVideoId != null && offlineStore.isAvailable()) {
        // Converts the wall-clock expiry into the elapsed-clock base. For example, an expiry
        // 10,000 ms from now with an elapsed time of 50,000 gives a deadline of 60,000.
        long fallbackDeadline = clock.elapsedMillis()
            +
            (resultAd.getExpirationTimeMillis() - clock.currentTimeMillis());
        StreamSelection selection = offlineStore.getStreamSelection(
            resultAd.adVideoId, fallbackDeadline);
        // Clears any existing streaming data so that only streams from the local selection are
        // used.
        VastAdBuilder vastAdBuilder = resultAd.buildUpon()
            .setVideoStreamingData((VideoStreamingData)null);
        if (selection != null) {
          // The fallback stream is added first and stamps the stream request time with the elapsed
          // clock; the primary stream follows if one exists.
          if (selection.getFallbackFormatStream() != null) {
            vastAdBuilder.setStreamRequestTimeMillis(clock.elapsedMillis())
                .addFormatStream(selection
                    .getFallbackFormatStream().getFormatStreamProto());
          }
          if (selection.getPrimaryFormatStream() != null) {
            vastAdBuilder.addFormatStream(selection
                    .getPrimaryFormatStream().getFormatStreamProto());
          }
        }
        resultAd = vastAdBuilder.build();
        // When the built ad ends up with no streaming data, null is returned instead of an ad that
        // has nothing to play.
        if (resultAd.getVideoStreamingData() == null)
          return null;
      }
      return resultAd;
    } else if (networkStatus.isConnected()) {
      // Breaks not marked offline, or any break while the store is unavailable, go to the delegate
      // when connected; otherwise null is returned.
      return delegate.requestAd(adBreak);
    } else {
      return null;
    }
  }

  @Override
  public final void fetchAdBreak(VmapAdBreak adBreakUrl, Callback requestCallback) {
    executor.execute(new AdBreakRunnable(this, adBreakUrl, requestCallback));
  }

  @Override
  public final void recordPlayback(VastAd ad) {
    OfflineStoreInterface offlineStore = this.offlineStore.getOfflineStore();
    // Only ads flagged by requestAd's offline branch increment the break and asset counters that
    // the cap check reads. The delegate records every playback either way.
    if (offlineStore.isAvailable() && ad.offlineShouldCountPlayback) {
      offlineStore.incrementAdBreakPlaybackCount(ad.originalVideoId,
          ad.adBreakId);
      if (ad.adVideoId != null)
        offlineStore.incrementAssetPlaybackCount(ad.adVideoId);
    }
    delegate.recordPlayback(ad);
  }
}
