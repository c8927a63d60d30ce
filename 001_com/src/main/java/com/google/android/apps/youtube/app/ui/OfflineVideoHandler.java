/*
 * Offline menu callback that casts the selection to a gdata Video and passes its id to
 * MenuBuilders.makeOffline, which reaches the OfflineController only when the activity is on a
 * tablet.
 */
package com.google.android.apps.youtube.app.ui;

import com.google.android.apps.youtube.app.honeycomb.phone.YouTubeActivity;
import com.google.android.apps.youtube.app.offline.OfflineController;
import com.google.android.apps.youtube.datalib.model.gdata.Video;

final class OfflineVideoHandler implements ItemCallback {

  final YouTubeActivity activity;
  final OfflineController controller;

  OfflineVideoHandler(YouTubeActivity activity, OfflineController controller) {
    this.activity = activity;
    this.controller = controller;
  }

  @Override
  public void onSelected(Object itemData) {
    Video video = (Video) itemData;
    MenuBuilders.makeOffline(activity, video.id, controller);
  }

}
