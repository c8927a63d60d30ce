/*
 * Share callback that createChannelMenu adds: it casts the selection to a feed Response, records a
 * "Share" event on Analytics, then passes the whole Response with the activity to
 * ShareIntents.share.
 */
package com.google.android.apps.youtube.app.ui;

import com.google.android.apps.youtube.app.honeycomb.phone.YouTubeActivity;
import com.google.android.apps.youtube.core.Analytics;
import com.google.android.apps.youtube.core.utils.ShareIntents;
import com.google.feed.Response;

final class ShareFeedItemListener implements ItemCallback {

  final Analytics analytics;
  final YouTubeActivity activity;

  ShareFeedItemListener(Analytics analytics, YouTubeActivity activity) {
    this.analytics = analytics;
    this.activity = activity;
  }

  @Override
  public void onSelected(Object response) {
    Response feedletResponse = (Response) response;
    analytics.trackEvent("Share");
    ShareIntents.share(activity, feedletResponse);
  }

}
