package com.google.android.apps.youtube.core.offline.store;

import com.google.android.apps.youtube.datalib.model.gdata.Stream;

/** A saved video and, for an ad kept for offline, the stream of the ad's video (else null). */
public final class OfflineItem {
  public final String videoId;
  public final Stream adVideo;

  public OfflineItem(String videoId, Stream adVideo) {
    this.videoId = videoId;
    this.adVideo = adVideo;
  }
}
