/*
 * Holds the title, author, profile address, video count and subscriber count of one channel entry
 * in final public fields. The constructor checks nothing, so nulls and any counts pass through as
 * given.
 */
package com.google.android.apps.youtube.datalib.legacy.model;

import android.net.Uri;

/** A channel entry of a GData feed. */
public final class Channel {
  public final String title;
  public final String author;
  public final Uri userProfileUri;
  public final int videoCount;
  public final int subscriberCount;

  public Channel(String title, String author, Uri userProfileUri, int videoCount,
      int subscriberCount) {
    this.title = title;
    this.author = author;
    this.userProfileUri = userProfileUri;
    this.videoCount = videoCount;
    this.subscriberCount = subscriberCount;
  }
}
