package com.facebook.timeline.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

/** The "fb4a_profile_photo_plus_button" experiment; no code reads a parameter of it, so its configuration is its parameters. */
public class TimelinePlusPhotoButtonExperiment implements QuickExperiment<QuickExperimentParameters> {
  @Inject
  public TimelinePlusPhotoButtonExperiment() {
  }

  @Override
  public QuickExperimentParameters getConfig(QuickExperimentParameters parameters) {
    return parameters;
  }
}
