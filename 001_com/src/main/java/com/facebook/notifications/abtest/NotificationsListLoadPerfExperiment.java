package com.facebook.notifications.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

/** The "notification_list_load_perf" experiment; no code reads a parameter of it, so its configuration is its parameters. */
public class NotificationsListLoadPerfExperiment implements QuickExperiment<QuickExperimentParameters> {
  @Inject
  public NotificationsListLoadPerfExperiment() {
  }

  @Override
  public QuickExperimentParameters getConfig(QuickExperimentParameters parameters) {
    return parameters;
  }
}
