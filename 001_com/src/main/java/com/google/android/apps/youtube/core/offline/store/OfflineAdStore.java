package com.google.android.apps.youtube.core.offline.store;

import com.google.android.apps.youtube.datalib.legacy.model.VastAd;

import java.io.IOException;
import java.util.List;

/** The ads kept with the saved videos, and how often each has played. */
public interface OfflineAdStore {

  /** The saved ad breaks of the video (VmapAdBreaks). */
  List getAdBreaks(String videoId);

  VastAd getAd(String videoId, String adBreakId);

  void saveAd(String videoId, String adBreakId, VastAd ad) throws IOException;

  /** The saved videos and ads (OfflineItems). */
  List getOfflineItems();

  void resetAdBreakPlaybackCount(String videoId, String adBreakId);

  void resetAssetPlaybackCount(String adVideoId);
}
