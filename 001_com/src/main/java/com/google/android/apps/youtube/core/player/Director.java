package com.google.android.apps.youtube.core.player;

/** What plays a video: the stage the current video has reached. */
public interface Director {

  /** The stages of one video's playback, its ads included, in the order they are reached. */
  enum VideoStage {
    NEW, PLAYBACK_LOADED, AD_LOADED, MEDIA_PLAYING_AD, MEDIA_PLAYING_VIDEO, ENDED
  }

  VideoStage getVideoStage();
}
