/*
 * Play-on-TV callback that casts the selection to a Playlist and picks its route by remote state:
 * local playback through AppSettings when no remote screen is active, otherwise queueing the
 * playlist's content URI on the PlaylistQueue.
 */
package com.google.android.apps.youtube.app.ui;

import com.google.android.apps.youtube.app.AppSettings;
import com.google.android.apps.youtube.app.remote.PlaylistQueue;
import com.google.android.apps.youtube.app.remote.RemoteControl;
import com.google.android.apps.youtube.core.client.WatchFeature;
import com.google.android.apps.youtube.datalib.legacy.model.Playlist;

final class PlaylistPlayHandler implements ItemCallback {

  final RemoteControl remoteControl;
  final AppSettings settings;
  /**
   * Set from startWithWatchLater in MenuBuilders.addRemoteItem, false for the watch menu and true
   * for the watch-later menu; it is read only on the local playback path.
   */
  final boolean autoPlay;
  final PlaylistQueue queue;

  PlaylistPlayHandler(RemoteControl remote, AppSettings appSettings, boolean isAutoPlay,
      PlaylistQueue playlistQueue) {
    remoteControl = remote;
    settings = appSettings;
    autoPlay = isAutoPlay;
    queue = playlistQueue;
  }

  @Override
  public void onSelected(Object itemData) {
    Playlist playlist = (Playlist) itemData;
    if (remoteControl.getActiveScreen() == null) {
      settings.startPlayback(playlist.contentUri, null, 0, autoPlay, WatchFeature.PLAYLISTS);
    } else {
      queue.enqueue(playlist.contentUri, 0);
    }
  }

}
