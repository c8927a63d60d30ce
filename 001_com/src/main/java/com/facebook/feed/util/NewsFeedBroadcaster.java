package com.facebook.feed.util;

import com.facebook.inject.InjectorLike;

import javax.inject.Singleton;

/** Broadcasts the news feed's changes; the news feed fragment holds one. */
@Singleton
public class NewsFeedBroadcaster {
  private static NewsFeedBroadcaster instance;

  public static synchronized NewsFeedBroadcaster getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new NewsFeedBroadcaster();
    }
    return instance;
  }
}
