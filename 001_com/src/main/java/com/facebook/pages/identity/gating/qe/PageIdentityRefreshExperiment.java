package com.facebook.pages.identity.gating.qe;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

/** The "pages_mobile_refresh_android" experiment; no code reads a parameter of it, so its configuration is its parameters. */
public class PageIdentityRefreshExperiment implements QuickExperiment<QuickExperimentParameters> {
  @Inject
  public PageIdentityRefreshExperiment() {
  }

  @Override
  public QuickExperimentParameters getConfig(QuickExperimentParameters parameters) {
    return parameters;
  }
}
