package com.facebook.api.feed.mutators;

import com.facebook.inject.InjectorLike;

import javax.inject.Singleton;

/** Changes a feedbackable unit's feedback (likes, comments) in place; the news feed fragment holds one. */
@Singleton
public class FeedbackableMutator {
  private static FeedbackableMutator instance;

  public static synchronized FeedbackableMutator getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new FeedbackableMutator();
    }
    return instance;
  }
}
