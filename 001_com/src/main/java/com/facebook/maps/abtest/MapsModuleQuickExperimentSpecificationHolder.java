package com.facebook.maps.abtest;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

/**
 * Declares the maps' experiments: no file names one, so the set is empty.
 */
public class MapsModuleQuickExperimentSpecificationHolder
    implements QuickExperimentSpecificationHolder {
  @Inject
  public MapsModuleQuickExperimentSpecificationHolder() {}

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    return ImmutableSet.of();
  }
}
