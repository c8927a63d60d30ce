package com.facebook.orca.threadlist;

import com.facebook.inject.InjectorLike;

/** The texts of the thread list's compose button (an experiment). */
public class PublisherButtonTextsExperiment {
  private static final PublisherButtonTextsExperiment INSTANCE = new PublisherButtonTextsExperiment();

  public static PublisherButtonTextsExperiment getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
