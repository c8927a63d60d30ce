package com.facebook.notifications.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

/** The "a_notifications_bar_april" experiment; no code reads a parameter of it, so its configuration is its parameters. */
public class StickySystemTrayExperiment implements QuickExperiment<QuickExperimentParameters> {
  @Inject
  public StickySystemTrayExperiment() {
  }

  @Override
  public QuickExperimentParameters getConfig(QuickExperimentParameters parameters) {
    return parameters;
  }
}
