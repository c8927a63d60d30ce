/*
 * Share callback added by MenuBuilders.createVideoMenu: it casts the selection to a gdata Video,
 * records a "Share" event on Analytics, then hands the Video and the activity to
 * ShareIntents.share.
 */
package com.google.android.apps.youtube.app.ui;

import com.google.android.apps.youtube.app.honeycomb.phone.YouTubeActivity;
import com.google.android.apps.youtube.core.Analytics;
import com.google.android.apps.youtube.core.utils.ShareIntents;
import com.google.android.apps.youtube.datalib.model.gdata.Video;

final class ShareVideoListener implements ItemCallback {

  final Analytics analytics;
  final YouTubeActivity activity;

  ShareVideoListener(Analytics analytics, YouTubeActivity activity) {
    this.analytics = analytics;
    this.activity = activity;
  }

  @Override
  public void onSelected(Object itemData) {
    Video video = (Video) itemData;
    analytics.trackEvent("Share");
    ShareIntents.share(activity, video);
  }

}
