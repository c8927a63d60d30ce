package com.facebook.feed.ui.adspreferences;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;
import java.util.Set;

/** The ads preferences' experiments (no file names one of them: empty). */
public class AdsPreferencesExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
  @Override
  public Set<QuickExperimentSpecification> getSpecifications() {
    return ImmutableSet.of();
  }
}
