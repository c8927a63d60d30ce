/*
 * Share callback that casts the selection to an Event, logs a "Share" event on Analytics, then
 * shares only the event's target video, not the Event itself, through ShareIntents from the
 * activity.
 */
package com.google.android.apps.youtube.app.ui;

import com.google.android.apps.youtube.app.honeycomb.phone.YouTubeActivity;
import com.google.android.apps.youtube.core.Analytics;
import com.google.android.apps.youtube.core.utils.ShareIntents;
import com.google.android.apps.youtube.datalib.legacy.model.Event;

final class ShareEventListener implements ItemCallback {

  final Analytics analytics;
  final YouTubeActivity activity;

  ShareEventListener(Analytics analytics, YouTubeActivity activity) {
    this.analytics = analytics;
    this.activity = activity;
  }

  @Override
  public void onSelected(Object itemData) {
    Event event = (Event) itemData;
    analytics.trackEvent("Share");
    ShareIntents.share(activity, event.targetVideo);
  }

}
