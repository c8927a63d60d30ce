package com.facebook.timeline.header;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

/** The "fb4a_low_res_cover_photo" experiment; no code reads a parameter of it, so its configuration is its parameters. */
public class TimelineLowResCoverPhotoExperiment implements QuickExperiment<QuickExperimentParameters> {
  @Inject
  public TimelineLowResCoverPhotoExperiment() {
  }

  @Override
  public QuickExperimentParameters getConfig(QuickExperimentParameters parameters) {
    return parameters;
  }
}
