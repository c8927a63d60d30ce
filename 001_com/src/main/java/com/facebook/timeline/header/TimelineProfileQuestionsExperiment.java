package com.facebook.timeline.header;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

/** The "fb4a_timeline_profile_questions" experiment; no code reads a parameter of it, so its configuration is its parameters. */
public class TimelineProfileQuestionsExperiment implements QuickExperiment<QuickExperimentParameters> {
  @Inject
  public TimelineProfileQuestionsExperiment() {
  }

  @Override
  public QuickExperimentParameters getConfig(QuickExperimentParameters parameters) {
    return parameters;
  }
}
