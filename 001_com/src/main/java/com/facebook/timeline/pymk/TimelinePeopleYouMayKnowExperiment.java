package com.facebook.timeline.pymk;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

/** The "fb4a_pymk_follow_up_unit" experiment; no code reads a parameter of it, so its configuration is its parameters. */
public class TimelinePeopleYouMayKnowExperiment implements QuickExperiment<QuickExperimentParameters> {
  @Inject
  public TimelinePeopleYouMayKnowExperiment() {
  }

  @Override
  public QuickExperimentParameters getConfig(QuickExperimentParameters parameters) {
    return parameters;
  }
}
