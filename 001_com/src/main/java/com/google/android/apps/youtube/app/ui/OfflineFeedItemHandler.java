/*
 * Offline menu callback that casts the selection to a feed Response and passes its title as the id
 * to MenuBuilders.makeOffline; that helper forwards to the controller only on tablets.
 */
package com.google.android.apps.youtube.app.ui;

import com.google.android.apps.youtube.app.honeycomb.phone.YouTubeActivity;
import com.google.android.apps.youtube.app.offline.OfflineController;
import com.google.feed.Response;

final class OfflineFeedItemHandler implements ItemCallback {

  final YouTubeActivity activity;
  final OfflineController controller;

  OfflineFeedItemHandler(YouTubeActivity activity, OfflineController controller) {
    this.activity = activity;
    this.controller = controller;
  }

  @Override
  public void onSelected(Object itemData) {
    Response response = (Response) itemData;
    MenuBuilders.makeOffline(activity, response.getTitle(), controller);
  }

}
