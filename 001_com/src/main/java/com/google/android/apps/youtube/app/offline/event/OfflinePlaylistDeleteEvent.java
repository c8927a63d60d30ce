package com.google.android.apps.youtube.app.offline.event;

/** Posted on the app's event bus once a playlist saved offline has been deleted. */
public final class OfflinePlaylistDeleteEvent {
  public final String playlistId;

  public OfflinePlaylistDeleteEvent(String playlistId) {
    this.playlistId = playlistId;
  }
}
