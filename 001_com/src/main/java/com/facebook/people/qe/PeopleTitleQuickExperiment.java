package com.facebook.people.qe;

import com.facebook.inject.InjectorLike;

/** The people screen's title experiment (no file names its parameters). */
public class PeopleTitleQuickExperiment {
  public static PeopleTitleQuickExperiment getInstance(InjectorLike injector) {
    return new PeopleTitleQuickExperiment();
  }
}
