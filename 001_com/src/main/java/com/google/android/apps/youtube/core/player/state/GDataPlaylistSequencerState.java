/*
 * A value holder whose public final fields are set once in the constructor. The arrays are stored
 * as given, so the ids that VideoIdsSequencer saves are its own array, not a copy.
 */
package com.google.android.apps.youtube.core.player.state;

import com.google.android.apps.youtube.core.async.GDataRequest;
import com.google.android.apps.youtube.core.player.sequencer.PlaybackSequencer;

/** What a GData playlist sequencer saves: the ids loaded so far and the next page to fetch. */
public final class GDataPlaylistSequencerState implements PlaybackSequencer.SequencerState {
  public final String[] videoIds;
  public final String playlistId;
  public final int index;
  public final int pendingIndex;
  public final byte[] clickTrackingParams;
  /**
   * VideoIdsSequencer always stores null here.
   */
  public final GDataRequest nextPageRequest;
  public final boolean loop;

  public GDataPlaylistSequencerState(String[] videoIds, String playlistId, int index,
      int pendingIndex, byte[] clickTrackingParams, GDataRequest nextPageRequest, boolean loop) {
    this.videoIds = videoIds;
    this.playlistId = playlistId;
    this.index = index;
    this.pendingIndex = pendingIndex;
    this.clickTrackingParams = clickTrackingParams;
    this.nextPageRequest = nextPageRequest;
    this.loop = loop;
  }
}
