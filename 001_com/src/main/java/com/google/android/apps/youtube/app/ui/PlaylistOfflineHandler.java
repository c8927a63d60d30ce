/*
 * Download menu callback used by the watch and watch-later menus: it casts the selection to a
 * legacy Playlist and passes the playlist id to MenuBuilders.download, which acts only on tablets.
 */
package com.google.android.apps.youtube.app.ui;

import com.google.android.apps.youtube.app.honeycomb.phone.YouTubeActivity;
import com.google.android.apps.youtube.app.offline.OfflineDownloader;
import com.google.android.apps.youtube.datalib.legacy.model.Playlist;

final class PlaylistOfflineHandler implements ItemCallback {

  final YouTubeActivity activity;
  final OfflineDownloader downloader;

  PlaylistOfflineHandler(YouTubeActivity activity, OfflineDownloader offlineDownloader) {
    this.activity = activity;
    this.downloader = offlineDownloader;
  }

  @Override
  public void onSelected(Object itemData) {
    Playlist playlist = (Playlist) itemData;
    MenuBuilders.download(activity, playlist.id, downloader);
  }

}
