/*
 * Offline menu callback for FeedItemModel items that checks the item's Offlineability before
 * acting. Items with no Offlineability, or one that reports offlineable, go to
 * MenuBuilders.makeOffline; items marked not offlineable are either played from their payload
 * envelope or reported with a toast.
 */
package com.google.android.apps.youtube.app.ui;

import android.widget.Toast;

import com.google.android.apps.youtube.app.WatchWhileActivity;
import com.google.android.apps.youtube.app.honeycomb.phone.YouTubeActivity;
import com.google.android.apps.youtube.app.offline.OfflineController;
import com.google.android.apps.youtube.core.utils.ToastUtil;
import com.google.android.apps.youtube.datalib.innertube.model.FeedItemModel;
import com.google.android.apps.youtube.datalib.innertube.model.Offlineability;
import com.google.android.youtube.R;
import com.google.messages.PayloadEnvelope;

final class WatchOfflineHandler implements ItemCallback {

  final YouTubeActivity activity;
  final OfflineController controller;

  WatchOfflineHandler(YouTubeActivity activity, OfflineController controller) {
    this.activity = activity;
    this.controller = controller;
  }

  @Override
  public void onSelected(Object itemData) {
    FeedItemModel item = (FeedItemModel) itemData;
    Offlineability offlineability = item.getOfflineability();
    // A null Offlineability counts as allowed, so only an explicit not-offlineable answer takes
    // this branch.
    if ((offlineability != null) && !offlineability.isOfflineable()) {
      PayloadEnvelope payloadEnvelope = offlineability.getEnvelope();
      // Playback through the watch delegate needs both an envelope and a WatchWhileActivity; if
      // either is missing the user sees the long download-failed toast instead.
      if ((payloadEnvelope != null) && (activity instanceof WatchWhileActivity)) {
        ((WatchWhileActivity) activity).getWatchDelegate().playOffline(payloadEnvelope);
      } else {
        ToastUtil.showToast(activity, R.string.offline_download_failed,
            Toast.LENGTH_LONG);
      }
    } else {
      MenuBuilders.makeOffline(activity, item.getId(), controller);
    }
  }

}
