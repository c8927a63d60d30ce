/*
 * Download menu callback that casts the selection to an InnertubeItem and passes its channel's id
 * to MenuBuilders.download, which hands it to the OfflineDownloader with a null second argument,
 * but only on tablets.
 */
package com.google.android.apps.youtube.app.ui;

import com.google.android.apps.youtube.app.honeycomb.phone.YouTubeActivity;
import com.google.android.apps.youtube.app.offline.OfflineDownloader;
import com.google.android.apps.youtube.datalib.innertube.model.InnertubeItem;

final class OfflineTrackHandler implements ItemCallback {

  final YouTubeActivity activity;
  final OfflineDownloader downloader;

  OfflineTrackHandler(YouTubeActivity activity, OfflineDownloader offlineDownloader) {
    this.activity = activity;
    this.downloader = offlineDownloader;
  }

  @Override
  public void onSelected(Object itemData) {
    InnertubeItem track = (InnertubeItem) itemData;
    MenuBuilders.download(activity, track.getChannel().getId(), downloader);
  }

}
