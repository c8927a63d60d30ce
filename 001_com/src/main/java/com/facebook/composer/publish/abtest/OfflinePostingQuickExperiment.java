package com.facebook.composer.publish.abtest;

import com.facebook.inject.InjectorLike;

/** The experiment that turns on posting while offline. */
public class OfflinePostingQuickExperiment {
  private static final OfflinePostingQuickExperiment INSTANCE = new OfflinePostingQuickExperiment();

  public static OfflinePostingQuickExperiment getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
