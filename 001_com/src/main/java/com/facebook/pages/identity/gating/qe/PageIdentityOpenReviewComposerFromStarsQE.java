package com.facebook.pages.identity.gating.qe;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

/** The "android_open_review_composer_from_stars" experiment; no code reads a parameter of it, so its configuration is its parameters. */
public class PageIdentityOpenReviewComposerFromStarsQE implements QuickExperiment<QuickExperimentParameters> {
  @Inject
  public PageIdentityOpenReviewComposerFromStarsQE() {
  }

  @Override
  public QuickExperimentParameters getConfig(QuickExperimentParameters parameters) {
    return parameters;
  }
}
