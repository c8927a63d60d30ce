package com.google.android.apps.youtube.core.player.event;

import com.google.android.apps.youtube.datalib.legacy.model.PlaybackPair;

/** Posted when a playback pair is to be played. */
public final class PlaybackPairEvent {
  private final PlaybackPair playbackPair;

  public PlaybackPairEvent(PlaybackPair playbackPair) {
    this.playbackPair = playbackPair;
  }

  public PlaybackPair getPlaybackPair() {
    return playbackPair;
  }
}
