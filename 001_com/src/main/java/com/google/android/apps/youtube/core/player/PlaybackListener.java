package com.google.android.apps.youtube.core.player;

import com.google.android.apps.youtube.core.player.event.PlaybackServiceException;

/** Hears what becomes of a playback that was asked for: it plays, or it fails. */
public interface PlaybackListener {

  void onPlay();

  void onError(PlaybackServiceException exception);
}
