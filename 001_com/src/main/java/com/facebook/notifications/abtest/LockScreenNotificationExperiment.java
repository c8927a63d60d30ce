package com.facebook.notifications.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

/** The "android_lock_screen_notifications" experiment; no code reads a parameter of it, so its configuration is its parameters. */
public class LockScreenNotificationExperiment implements QuickExperiment<QuickExperimentParameters> {
  @Inject
  public LockScreenNotificationExperiment() {
  }

  @Override
  public QuickExperimentParameters getConfig(QuickExperimentParameters parameters) {
    return parameters;
  }
}
