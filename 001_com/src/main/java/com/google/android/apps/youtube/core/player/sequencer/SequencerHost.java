package com.google.android.apps.youtube.core.player.sequencer;

import com.google.android.apps.youtube.core.player.PlaybackClientManager;
import com.google.android.apps.youtube.datalib.legacy.model.PlaybackPair;

/**
 * Interface implemented by a container of PlaybackSequencers.
 */
public interface SequencerHost {
  PlaybackClientManager getClientManager();

  /**
   * Callback to notify containing object of new playback pair.
   */
  void onPlaybackPair(PlaybackPair playbackPair);

  void onPlaybackEnded();

  void onPlaybackState(boolean selected, int reason);

  boolean isReady();
}
