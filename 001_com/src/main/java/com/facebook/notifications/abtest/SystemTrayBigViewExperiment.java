package com.facebook.notifications.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

/** The "system_tray_big_view" experiment; no code reads a parameter of it, so its configuration is its parameters. */
public class SystemTrayBigViewExperiment implements QuickExperiment<QuickExperimentParameters> {
  @Inject
  public SystemTrayBigViewExperiment() {
  }

  @Override
  public QuickExperimentParameters getConfig(QuickExperimentParameters parameters) {
    return parameters;
  }
}
