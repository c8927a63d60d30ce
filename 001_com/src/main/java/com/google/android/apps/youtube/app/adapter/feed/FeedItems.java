package com.google.android.apps.youtube.app.adapter.feed;

import com.google.feed.Envelope;

/**
 * Stand-in for the ad parts of a feed item: masthead ads and their tracking are not rebuilt, so
 * no item is a masthead and none carries tracking parameters.
 */
public final class FeedItems {
  private FeedItems() {}

  public static boolean isMasthead(Envelope envelope) {
    return false;
  }

  public static byte[] getTrackingParams(Envelope envelope) {
    return null;
  }
}
