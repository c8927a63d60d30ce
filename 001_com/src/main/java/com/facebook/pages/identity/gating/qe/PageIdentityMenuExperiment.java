package com.facebook.pages.identity.gating.qe;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

/** The "android_place_attribute_menu_display" experiment; no code reads a parameter of it, so its configuration is its parameters. */
public class PageIdentityMenuExperiment implements QuickExperiment<QuickExperimentParameters> {
  @Inject
  public PageIdentityMenuExperiment() {
  }

  @Override
  public QuickExperimentParameters getConfig(QuickExperimentParameters parameters) {
    return parameters;
  }
}
