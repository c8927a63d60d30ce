/*
 * When a ChannelModel item is selected, records a Share analytics event, then passes the model's
 * video title and a watch URL built from its video id to ShareIntents.share with the activity.
 */
package com.google.android.apps.youtube.app.ui;

import com.google.android.apps.youtube.app.honeycomb.phone.YouTubeActivity;
import com.google.android.apps.youtube.core.Analytics;
import com.google.android.apps.youtube.core.utils.ShareIntents;
import com.google.android.apps.youtube.core.utils.Util;
import com.google.android.apps.youtube.datalib.innertube.model.ChannelModel;

final class ShareAlbumListener implements ItemCallback {
  final Analytics analytics;
  final YouTubeActivity activity;

  ShareAlbumListener(Analytics analytics, YouTubeActivity activity) {
    this.analytics = analytics;
    this.activity = activity;
  }

  @Override
  public final void onSelected(Object selected) {
    ChannelModel channel = (ChannelModel) selected;
    // Tracking comes before the share call, so the event is recorded even if sharing then throws.
    this.analytics.trackEvent("Share");
    ShareIntents.share(
        this.activity, channel.getVideo().getTitle().toString(),
        Util.getWatchUrl(channel.getVideo().getVideoId()));
  }
}
