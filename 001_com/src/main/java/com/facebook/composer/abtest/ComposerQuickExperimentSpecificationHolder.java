/*
 * Hands the experiment registry the composer's experiment specifications; getSpecifications
 * returns an empty immutable set, so the composer adds none.
 */
package com.facebook.composer.abtest;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

/** The composer's experiments: no file names one. */
public class ComposerQuickExperimentSpecificationHolder
    implements QuickExperimentSpecificationHolder {
  @Inject
  public ComposerQuickExperimentSpecificationHolder() {
  }

  @Override
  public Set<QuickExperimentSpecification> getSpecifications() {
    // Immutable, so callers cannot add to it.
    return ImmutableSet.of();
  }
}
