package com.facebook.abtest.qe.framework;

import com.facebook.abtest.qe.bootstrap.framework.BaseQuickExperiment;
import com.facebook.abtest.qe.data.QuickExperimentInfo;

/**
 * An experiment of the older form: its config is made from the whole experiment info.
 */
public interface DeprecatedQuickExperiment<CONFIG> extends BaseQuickExperiment<CONFIG> {
  CONFIG createConfig(QuickExperimentInfo experimentInfo);
}
