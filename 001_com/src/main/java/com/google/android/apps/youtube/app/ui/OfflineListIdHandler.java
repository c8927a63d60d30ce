/*
 * Offline menu callback that casts the selection to an AdModel and sends its ad id through
 * MenuBuilders.makeOffline; on a non-tablet device that helper returns without touching the
 * controller.
 */
package com.google.android.apps.youtube.app.ui;

import com.google.android.apps.youtube.app.honeycomb.phone.YouTubeActivity;
import com.google.android.apps.youtube.app.offline.OfflineController;
import com.google.android.apps.youtube.datalib.innertube.model.AdModel;

final class OfflineListIdHandler implements ItemCallback {

  final YouTubeActivity activity;
  final OfflineController controller;

  OfflineListIdHandler(YouTubeActivity activity, OfflineController controller) {
    this.activity = activity;
    this.controller = controller;
  }

  @Override
  public void onSelected(Object itemData) {
    AdModel ad = (AdModel) itemData;
    MenuBuilders.makeOffline(activity, ad.getAdId(), controller);
  }

}
