package com.facebook.feed.feature;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

/** Whether this feed experiment is on for the user: the server's "enable" parameter. */
public class VpvLoggingExperiment implements QuickExperiment<Boolean> {
  @Inject
  public VpvLoggingExperiment() {
  }

  @Override
  public final Boolean getConfig(QuickExperimentParameters parameters) {
    return parameters.getBoolean("enable", false);
  }
}
