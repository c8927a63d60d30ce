package com.facebook.api.feed.qe;

import com.facebook.inject.InjectorLike;

import javax.inject.Singleton;

/** Whether the feed loads its next page while the list scrolls; the news feed fragment holds one. */
@Singleton
public class LoadFeedWhileScrollingController {
  private static LoadFeedWhileScrollingController instance;

  public static synchronized LoadFeedWhileScrollingController getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new LoadFeedWhileScrollingController();
    }
    return instance;
  }
}
