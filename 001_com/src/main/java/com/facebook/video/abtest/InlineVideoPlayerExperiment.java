package com.facebook.video.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

/** Whether the inline video player is on for this user: the server's "enable" parameter. */
public class InlineVideoPlayerExperiment implements QuickExperiment<Boolean> {
  @Inject
  public InlineVideoPlayerExperiment() {
  }

  @Override
  public final Boolean getConfig(QuickExperimentParameters parameters) {
    return parameters.getBoolean("enable", false);
  }
}
