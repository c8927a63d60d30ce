/*
 * Supplies the photo module's quick experiment specifications; the set is built once in the
 * constructor and is empty, so this module declares no experiments.
 */
package com.facebook.photos.experiments;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

public class PhotoModuleQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {

  private final ImmutableSet<QuickExperimentSpecification> specifications;

  @Inject
  public PhotoModuleQuickExperimentSpecificationHolder() {
    specifications = ImmutableSet.of();
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    // Returns the same immutable instance on every call, so callers cannot add to or remove from
    // it.
    return specifications;
  }
}
