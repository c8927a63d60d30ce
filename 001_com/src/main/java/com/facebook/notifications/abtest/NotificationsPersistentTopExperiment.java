package com.facebook.notifications.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

/** The "fb4a_persistent_top_notification" experiment; no code reads a parameter of it, so its configuration is its parameters. */
public class NotificationsPersistentTopExperiment implements QuickExperiment<QuickExperimentParameters> {
  @Inject
  public NotificationsPersistentTopExperiment() {
  }

  @Override
  public QuickExperimentParameters getConfig(QuickExperimentParameters parameters) {
    return parameters;
  }
}
