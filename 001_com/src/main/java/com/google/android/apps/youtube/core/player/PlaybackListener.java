package com.google.android.apps.youtube.core.player;

import com.google.android.apps.youtube.core.player.event.PlaybackServiceException;

/** Hears what becomes of a playback that was asked for: it starts, then plays or fails. */
public interface PlaybackListener {

  void onStart();

  void onPlay();

  void onError(PlaybackServiceException exception);
}
