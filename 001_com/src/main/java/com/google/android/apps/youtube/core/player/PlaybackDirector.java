package com.google.android.apps.youtube.core.player;

import com.google.android.apps.youtube.common.eventbus.EventBus;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.player.event.VideoStageEvent;
import com.google.android.apps.youtube.datalib.legacy.model.VastAd;

/**
 * Directs the playback of the videos a sequencer loads: it keeps the stage of the current video
 * and announces each new stage on the event bus (the sequencers advance when a video has ENDED).
 */
public class PlaybackDirector implements Director {

  private final EventBus eventBus;
  private volatile VideoStage videoStage = VideoStage.NEW;

  public PlaybackDirector(EventBus eventBus) {
    this.eventBus = Preconditions.checkNotNull(eventBus);
  }

  @Override
  public VideoStage getVideoStage() {
    return videoStage;
  }

  /** Moves the current video to the stage; ad is the ad playing in an ad stage, else null. */
  public void setVideoStage(VideoStage stage, VastAd ad) {
    videoStage = Preconditions.checkNotNull(stage);
    eventBus.post(new VideoStageEvent(stage, ad));
  }
}
