package com.facebook.video.engine;

/** Where a player's media player stands. */
public enum VideoPlayer$PlayerState {
  STATE_IDLE,
  STATE_PREPARING,
  STATE_PREPARED,
  STATE_PLAYING,
  STATE_PAUSED,
  STATE_PLAYBACK_COMPLETED,
  STATE_ERROR
}
