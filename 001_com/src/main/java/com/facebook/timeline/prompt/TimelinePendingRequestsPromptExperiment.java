package com.facebook.timeline.prompt;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

/** The "fb4a_timeline_pending_requests_prompt" experiment; no code reads a parameter of it, so its configuration is its parameters. */
public class TimelinePendingRequestsPromptExperiment implements QuickExperiment<QuickExperimentParameters> {
  @Inject
  public TimelinePendingRequestsPromptExperiment() {
  }

  @Override
  public QuickExperimentParameters getConfig(QuickExperimentParameters parameters) {
    return parameters;
  }
}
