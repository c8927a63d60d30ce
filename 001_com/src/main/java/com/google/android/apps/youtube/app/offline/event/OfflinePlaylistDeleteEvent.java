package com.google.android.apps.youtube.app.offline.event;

import com.google.android.apps.youtube.common.fromguava.Preconditions;

/** Posted on the event bus when the offline playlist with this id has been deleted. */
public final class OfflinePlaylistDeleteEvent {
  public final String playlistId;

  public OfflinePlaylistDeleteEvent(String playlistId) {
    this.playlistId = Preconditions.checkNotEmpty(playlistId);
  }
}
