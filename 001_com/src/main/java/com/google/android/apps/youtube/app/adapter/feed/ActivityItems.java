package com.google.android.apps.youtube.app.adapter.feed;

import com.google.feed.Envelope;

/** Reads the activities of the home feed. */
public final class ActivityItems {
  private ActivityItems() {}

  /** The video an activity is about: its header's title, as the feed's unique filter reads it. */
  public static String getVideoId(com.google.a.b.c activity) {
    return ((Envelope) activity).getHeader().getTitle();
  }
}
