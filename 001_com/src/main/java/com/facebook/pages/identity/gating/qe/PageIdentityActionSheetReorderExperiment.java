package com.facebook.pages.identity.gating.qe;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

/** The "android_media_page_action_bar_reorder" experiment; no code reads a parameter of it, so its configuration is its parameters. */
public class PageIdentityActionSheetReorderExperiment implements QuickExperiment<QuickExperimentParameters> {
  @Inject
  public PageIdentityActionSheetReorderExperiment() {
  }

  @Override
  public QuickExperimentParameters getConfig(QuickExperimentParameters parameters) {
    return parameters;
  }
}
