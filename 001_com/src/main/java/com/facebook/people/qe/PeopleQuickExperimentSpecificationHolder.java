package com.facebook.people.qe;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

/** The people screen's experiments: no file names their server names, so the set is empty. */
public class PeopleQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
  @Inject
  public PeopleQuickExperimentSpecificationHolder() {}

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    return ImmutableSet.of();
  }
}
