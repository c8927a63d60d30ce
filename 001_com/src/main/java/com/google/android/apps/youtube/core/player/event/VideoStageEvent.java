package com.google.android.apps.youtube.core.player.event;

import com.google.android.apps.youtube.core.player.Director.VideoStage;
import com.google.android.apps.youtube.datalib.legacy.model.VastAd;

/** Posted when the current video reaches a stage; ad stages carry their ad. */
public final class VideoStageEvent {
  private final VideoStage stage;
  private final VastAd ad;

  public VideoStageEvent(VideoStage stage, VastAd ad) {
    this.stage = stage;
    this.ad = ad;
  }

  public VideoStage getStage() {
    return stage;
  }

  public VastAd getAd() {
    return ad;
  }
}
