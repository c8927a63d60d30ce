package com.google.android.apps.youtube.app.ui;

import com.google.android.apps.youtube.datalib.legacy.model.Playlist;

/** Hears what happens to the playlist a page shows: it loaded, its play-all, its load failed. */
public interface PlaylistListener {
  void onPlaylistLoaded(Playlist playlist);

  void onPlayAll();

  void onPlaylistError(Exception exception);
}
