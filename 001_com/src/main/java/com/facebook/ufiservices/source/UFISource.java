package com.facebook.ufiservices.source;

/** Where the feedback UI (likes, comments) is opened from: the news feed. */
public enum UFISource {
  FEED
}
