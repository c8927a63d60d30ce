package com.facebook.growth.abtest;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/** Growth's registered experiments: no growth experiment class is among the files, so none. */
public class GrowthQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
  @Override
  public Set<QuickExperimentSpecification> getSpecifications() {
    return ImmutableSet.of();
  }
}
