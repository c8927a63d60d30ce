package com.facebook.photos.mediapicker.experiment;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

/** Whether the media picker keeps its thumbnails in purgeable bitmaps: "enable" parameter. */
public class PurgeableBitmapsQuickExperiment implements QuickExperiment<Boolean> {
  @Inject
  public PurgeableBitmapsQuickExperiment() {
  }

  @Override
  public final Boolean getConfig(QuickExperimentParameters parameters) {
    return parameters.getBoolean("enable", false);
  }
}
