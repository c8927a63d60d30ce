package com.facebook.feed.photos;

import javax.inject.Singleton;

/** The state of the feed's photos (which one is open); the news feed fragment holds it. */
@Singleton
public class FeedPhotoState {
  private static FeedPhotoState instance;

  public static synchronized FeedPhotoState getInstance() {
    if (instance == null) {
      instance = new FeedPhotoState();
    }
    return instance;
  }
}
