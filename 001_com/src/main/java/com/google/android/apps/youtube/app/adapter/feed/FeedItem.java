package com.google.android.apps.youtube.app.adapter.feed;

import com.google.feed.Envelope;

/** An item of the home feed: the activity's envelope and its video. */
public interface FeedItem {
  Envelope getEnvelope();

  Video getVideo();

  /** The video an item is about. */
  interface Video {
    String getVideoId();
  }
}
