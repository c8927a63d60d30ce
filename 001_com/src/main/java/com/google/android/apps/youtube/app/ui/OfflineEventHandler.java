/*
 * Offline menu callback that casts the selected item to an Event and routes its target video id
 * through MenuBuilders.makeOffline, which forwards to the OfflineController only when the activity
 * runs on a tablet.
 */
package com.google.android.apps.youtube.app.ui;

import com.google.android.apps.youtube.app.honeycomb.phone.YouTubeActivity;
import com.google.android.apps.youtube.app.offline.OfflineController;
import com.google.android.apps.youtube.datalib.legacy.model.Event;

final class OfflineEventHandler implements ItemCallback {

  final YouTubeActivity activity;
  final OfflineController controller;

  OfflineEventHandler(YouTubeActivity activity, OfflineController controller) {
    this.activity = activity;
    this.controller = controller;
  }

  @Override
  public void onSelected(Object itemData) {
    Event event = (Event) itemData;
    MenuBuilders.makeOffline(activity, event.targetVideo.id, controller);
  }

}
