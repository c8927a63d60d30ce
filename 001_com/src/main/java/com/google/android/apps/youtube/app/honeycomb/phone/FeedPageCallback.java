/*
 * Receives a page of videos for one feed on the post-pairing screen. A non-empty page shows its
 * first video's thumbnail and sets the feed title when that view exists. It also wires the
 * thumbnail and play button to one VideoListClickListener that plays the whole page. An error or
 * an empty page is handed, with the same feed item, to PostPairingActivity.access$900.
 */
package com.google.android.apps.youtube.app.honeycomb.phone;

import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.datalib.legacy.model.Page;
import com.google.android.apps.youtube.datalib.model.gdata.Video;

final class FeedPageCallback implements Callback {
  final PostPairingActivity activity;
  final PostPairingActivity$FeedItem feedItem;

  @Override
  public final void onError(Object o, Exception e) {
    PostPairingActivity.access$900(activity, feedItem);
  }

  @Override
  public final void onResponse(Object o, Object value) {
    Page page = (Page) value;
    if (page.entries.size() > 0) {
      Video video = (Video)page.entries.get(0);
      activity.thumbnailRenderer.bind(0, video);

      if (activity.feedTitleView != null) {
        activity.feedTitleView.setText(feedItem.labelStringId);
      }

      VideoListClickListener listener =
        new VideoListClickListener(this, page);
      // Both views share one listener, so tapping either starts the same playlist.
      activity.feedThumbnailView.setOnClickListener(listener);
      activity.feedPlayButton.setOnClickListener(listener);
    } else {
      PostPairingActivity.access$900(activity, feedItem);
    }
  }

  public FeedPageCallback(PostPairingActivity activity,
      PostPairingActivity$FeedItem feedItem) {
    this.activity = activity;
    this.feedItem = feedItem;
  }
}
