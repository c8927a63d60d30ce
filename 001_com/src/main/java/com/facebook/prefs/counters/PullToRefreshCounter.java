package com.facebook.prefs.counters;

import com.facebook.inject.InjectorLike;

import javax.inject.Singleton;

/** Counts the feed's pulls to refresh; the news feed fragment holds one. */
@Singleton
public class PullToRefreshCounter {
  private static PullToRefreshCounter instance;

  public static synchronized PullToRefreshCounter getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new PullToRefreshCounter();
    }
    return instance;
  }
}
