/*
 * Turns quick-experiment parameters into a FullScreenVideoPlayerExperiment$Config. evaluate hands
 * the parameters to parseConfig, which reads the boolean "enable" and wraps it in a new config.
 * getInstance builds a new instance on each call rather than caching one.
 */
package com.facebook.video.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

public class FullScreenVideoPlayerExperiment implements QuickExperiment {
  private static FullScreenVideoPlayerExperiment create() {
    return new FullScreenVideoPlayerExperiment();
  }

  public static FullScreenVideoPlayerExperiment getInstance() {
    return create();
  }

  @Inject
  public FullScreenVideoPlayerExperiment() {
  }

  private static FullScreenVideoPlayerExperiment$Config parseConfig(QuickExperimentParameters parameters) {
    // If the parameters carry no "enable" value, the default false applies, so the config reports
    // the feature as off.
    boolean enabled = parameters.getBoolean("enable", false);
    return new FullScreenVideoPlayerExperiment$Config(enabled);
  }

  @Override
  public final Object evaluate(QuickExperimentParameters parameters) {
    return FullScreenVideoPlayerExperiment.parseConfig(parameters);
  }
}
