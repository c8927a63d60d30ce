/*
 * Download menu callback that casts the selection to an InnertubeEntity and passes its id to
 * MenuBuilders.download; that helper calls the OfflineDownloader with a null second argument, and
 * only on tablets.
 */
package com.google.android.apps.youtube.app.ui;

import com.google.android.apps.youtube.app.honeycomb.phone.YouTubeActivity;
import com.google.android.apps.youtube.app.offline.OfflineDownloader;
import com.google.android.apps.youtube.datalib.innertube.model.InnertubeEntity;

final class OfflineVideoIdHandler implements ItemCallback {

  final YouTubeActivity activity;
  final OfflineDownloader downloader;

  OfflineVideoIdHandler(YouTubeActivity activity, OfflineDownloader offlineDownloader) {
    this.activity = activity;
    this.downloader = offlineDownloader;
  }

  @Override
  public void onSelected(Object itemData) {
    InnertubeEntity entity = (InnertubeEntity) itemData;
    MenuBuilders.download(activity, entity.getId(), downloader);
  }

}
