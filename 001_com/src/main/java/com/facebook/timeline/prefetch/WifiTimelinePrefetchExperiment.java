package com.facebook.timeline.prefetch;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

/** The "android_wifi_timeline_prefetch_experiment_v9" experiment; no code reads a parameter of it, so its configuration is its parameters. */
public class WifiTimelinePrefetchExperiment implements QuickExperiment<QuickExperimentParameters> {
  @Inject
  public WifiTimelinePrefetchExperiment() {
  }

  @Override
  public QuickExperimentParameters getConfig(QuickExperimentParameters parameters) {
    return parameters;
  }
}
