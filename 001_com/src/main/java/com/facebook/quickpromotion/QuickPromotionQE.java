package com.facebook.quickpromotion;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

/** The "qp_android_debug_logging" experiment; no code reads a parameter of it, so its configuration is its parameters. */
public class QuickPromotionQE implements QuickExperiment<QuickExperimentParameters> {
  @Inject
  public QuickPromotionQE() {
  }

  @Override
  public QuickExperimentParameters getConfig(QuickExperimentParameters parameters) {
    return parameters;
  }
}
