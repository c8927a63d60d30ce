package com.facebook.video.engine.texview;

import com.facebook.video.engine.VideoPlayer$PlayerState;

/** What a player's view shows about its player when debugging. */
public interface VideoPlayerDebugInfoProvider {
  VideoPlayer$PlayerState getState();

  VideoPlayer$PlayerState getPreviousState();

  boolean hasMediaPlayer();
}
