package com.google.android.apps.youtube.app.adapter.feed;

import com.google.feed.Envelope;

/** An activity of the home feed joined with its channel (may be null) and its video. */
public final class ActivityItem implements FeedItem {
  private final com.google.a.b.c activity;
  private final com.google.a.b.r channel;
  private final com.google.a.b.au video;

  public ActivityItem(com.google.a.b.c activity, com.google.a.b.r channel,
      com.google.a.b.au video) {
    this.activity = activity;
    this.channel = channel;
    this.video = video;
  }

  @Override
  public Envelope getEnvelope() {
    return (Envelope) activity;
  }

  @Override
  public Video getVideo() {
    return new Video() {
      @Override
      public String getVideoId() {
        return video.h();
      }
    };
  }

  public com.google.a.b.r getChannel() {
    return channel;
  }
}
