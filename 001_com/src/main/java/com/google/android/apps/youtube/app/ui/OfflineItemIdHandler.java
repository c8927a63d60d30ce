/*
 * Offline menu callback that casts the selection to a ChannelModel and sends its channel id
 * through MenuBuilders.makeOffline, which calls the OfflineController only when DeviceUtil reports
 * a tablet and otherwise does nothing.
 */
package com.google.android.apps.youtube.app.ui;

import com.google.android.apps.youtube.app.honeycomb.phone.YouTubeActivity;
import com.google.android.apps.youtube.app.offline.OfflineController;
import com.google.android.apps.youtube.datalib.innertube.model.ChannelModel;

final class OfflineItemIdHandler implements ItemCallback {

  final YouTubeActivity activity;
  final OfflineController controller;

  OfflineItemIdHandler(YouTubeActivity activity, OfflineController controller) {
    this.activity = activity;
    this.controller = controller;
  }

  @Override
  public void onSelected(Object itemData) {
    ChannelModel channel = (ChannelModel) itemData;
    MenuBuilders.makeOffline(activity, channel.getChannel().getId(), controller);
  }

}
