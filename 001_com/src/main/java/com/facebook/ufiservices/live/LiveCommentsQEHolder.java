package com.facebook.ufiservices.live;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

/** The live comments' experiments: no file names one, so the set is empty. */
public class LiveCommentsQEHolder implements QuickExperimentSpecificationHolder {
  @Inject
  public LiveCommentsQEHolder() {}

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    return ImmutableSet.of();
  }
}
