package com.facebook.feed.photos;

import com.facebook.inject.InjectorLike;

import javax.inject.Singleton;

/** Animates a feed photo into the photo viewer; the news feed fragment holds one. */
@Singleton
public class NewsFeedPhotoAnimator {
  private static NewsFeedPhotoAnimator instance;

  public static synchronized NewsFeedPhotoAnimator getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new NewsFeedPhotoAnimator();
    }
    return instance;
  }
}
