package com.google.android.apps.youtube.core.client;

import com.google.android.apps.youtube.datalib.innertube.model.PlayerResponse;
import com.google.android.apps.youtube.datalib.legacy.model.VastAd;
import com.google.android.apps.youtube.datalib.legacy.model.VmapAdBreak;

import java.util.List;

/**
 * The ads of a playback: its ad breaks, the ad of each break, and the record of ads played.
 * Implementations name some operations twice (loadAdBreaks/getAdBreaks, requestAd/getVastAd,
 * recordPlayback/processAd); each pair calls each other, and an implementation overrides one.
 */
public interface AdsClient {

  void setEnabled(boolean enabled);

  void setAdsListener(AdsListener adsListener);

  /** The ad breaks of the video the answer plays, asked for with the playback's nonce. */
  List requestAdBreaks(PlayerResponse playerResponse, String cpn) throws AdsClient$VmapException;

  /** The ad breaks already known for the video the answer plays. */
  default List loadAdBreaks(PlayerResponse playerResponse) throws AdsClient$VmapException {
    return getAdBreaks(playerResponse);
  }

  default List getAdBreaks(PlayerResponse playerResponse) throws AdsClient$VmapException {
    return loadAdBreaks(playerResponse);
  }

  /** The ad to play in the break, or null. */
  default VastAd requestAd(VmapAdBreak adBreak) {
    return getVastAd(adBreak);
  }

  default VastAd getVastAd(VmapAdBreak adBreak) {
    return requestAd(adBreak);
  }

  /** The ad has been played. */
  default void recordPlayback(VastAd ad) {
    processAd(ad);
  }

  default void processAd(VastAd ad) {
    recordPlayback(ad);
  }
}
