/*
 * Receives the playlist the user picked or has just created.
 */
package com.google.android.apps.youtube.app.ui;

import com.google.android.apps.youtube.datalib.legacy.model.Playlist;

public interface PlaylistSelectedListener {
  void onPlaylistSelected(Playlist playlist);
}
