package com.facebook.timeline.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

/** The "android_plutonium_friending_ui" experiment; no code reads a parameter of it, so its configuration is its parameters. */
public class TimelinePlutoniumFriendingUiQuickExperiment implements QuickExperiment<QuickExperimentParameters> {
  @Inject
  public TimelinePlutoniumFriendingUiQuickExperiment() {
  }

  @Override
  public QuickExperimentParameters getConfig(QuickExperimentParameters parameters) {
    return parameters;
  }
}
