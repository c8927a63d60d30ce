package com.facebook.feed.feedbackprefetch;

import com.facebook.inject.InjectorLike;

import javax.inject.Singleton;

/** Prefetches the feedback of the stories shown in the feed; the news feed fragment holds one. */
@Singleton
public class FeedbackPrefetchController {
  private static FeedbackPrefetchController instance;

  public static synchronized FeedbackPrefetchController getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new FeedbackPrefetchController();
    }
    return instance;
  }
}
