package com.facebook.abtest.qe.bootstrap.framework;

/** Hands out an experiment's configuration for the viewer, and logs exposures and conversions. */
public interface QuickExperimentController {
  <CONFIG> CONFIG getConfig(BaseQuickExperiment<CONFIG> experiment);

  <CONFIG> void logExposure(BaseQuickExperiment<CONFIG> experiment);

  <CONFIG> void logConversion(BaseQuickExperiment<CONFIG> experiment);

  <CONFIG> QuickExperimentMetadata getMetadata(BaseQuickExperiment<CONFIG> experiment);
}
