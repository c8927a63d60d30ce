package com.facebook.composer.minutiae.abtest;

import com.facebook.inject.InjectorLike;

import javax.inject.Singleton;

/** The experiment that shows the activity picker in place of check-in in the feed's publisher bar. */
@Singleton
public class FeedReplaceCheckinWithActivityExperiment {
  private static FeedReplaceCheckinWithActivityExperiment instance;

  public static synchronized FeedReplaceCheckinWithActivityExperiment getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new FeedReplaceCheckinWithActivityExperiment();
    }
    return instance;
  }
}
