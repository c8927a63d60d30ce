package com.facebook.abtest.qe.bootstrap.framework;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;

/**
 * An experiment that builds its configuration from its parameters. Experiments implement one of
 * the three names (getConfig or evaluate); the controller calls createConfig.
 */
public interface QuickExperiment<CONFIG> extends BaseQuickExperiment<CONFIG> {
  default CONFIG createConfig(QuickExperimentParameters parameters) {
    return getConfig(parameters);
  }

  @SuppressWarnings("unchecked")
  default CONFIG getConfig(QuickExperimentParameters parameters) {
    return (CONFIG) evaluate(parameters);
  }

  default Object evaluate(QuickExperimentParameters parameters) {
    return getConfig(parameters);
  }
}
