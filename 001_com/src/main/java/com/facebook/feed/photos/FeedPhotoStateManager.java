package com.facebook.feed.photos;

import com.facebook.inject.InjectorLike;

import javax.inject.Singleton;

/** Keeps the feed's photo state; the news feed fragment holds one. */
@Singleton
public class FeedPhotoStateManager {
  private static FeedPhotoStateManager instance;

  public static synchronized FeedPhotoStateManager getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new FeedPhotoStateManager();
    }
    return instance;
  }
}
