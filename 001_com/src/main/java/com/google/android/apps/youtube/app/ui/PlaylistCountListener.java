package com.google.android.apps.youtube.app.ui;

/**
 * Hears how many playlists a list holds once they are loaded.
 */
public interface PlaylistCountListener {

  void onCount(int count);
}
