package com.facebook.feed.analytics;

import com.facebook.inject.InjectorLike;

import javax.inject.Singleton;

/** Tracks long clicks on the feed's stories; the news feed fragment holds one. */
@Singleton
public class LongClickTracker {
  private static LongClickTracker instance;

  public static synchronized LongClickTracker getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new LongClickTracker();
    }
    return instance;
  }
}
