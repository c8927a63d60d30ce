/*
 * Carries a sequencer's saved state as eight public final fields set once by the constructor: the
 * video and playlist ids, click tracking bytes, the current playback pair and watch-next response,
 * two positions and a loop flag. It implements PlaybackSequencer.SequencerState, so it can go
 * wherever that type is expected.
 */
package com.google.android.apps.youtube.core.player.state;

import com.google.android.apps.youtube.core.player.sequencer.PlaybackSequencer;
import com.google.android.apps.youtube.datalib.innertube.model.WatchNextResponse;
import com.google.android.apps.youtube.datalib.legacy.model.PlaybackPair;

/** What an offline sequencer saves: its video or playlist, what has loaded, and where it is. */
public final class OfflineSequencerState implements PlaybackSequencer.SequencerState {
  public final String videoId;
  public final String playlistId;
  public final byte[] clickTrackingParams;
  public final PlaybackPair currentPlaybackPair;
  public final WatchNextResponse currentWatchNextResponse;
  public final int index;
  public final int pendingIndex;
  public final boolean loop;

  /**
   * Stores each argument as given, with no checks: any reference may be null and both positions
   * take any int.
   */
  public OfflineSequencerState(String videoId, String playlistId, byte[] clickTrackingParams,
      PlaybackPair currentPlaybackPair, WatchNextResponse currentWatchNextResponse, int index,
      int pendingIndex, boolean loop) {
    this.videoId = videoId;
    this.playlistId = playlistId;
    this.clickTrackingParams = clickTrackingParams;
    this.currentPlaybackPair = currentPlaybackPair;
    this.currentWatchNextResponse = currentWatchNextResponse;
    this.index = index;
    this.pendingIndex = pendingIndex;
    this.loop = loop;
  }
}
