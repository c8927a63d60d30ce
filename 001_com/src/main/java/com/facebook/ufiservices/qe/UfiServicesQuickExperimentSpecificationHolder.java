/*
 * Supplies the quick experiment registry with this feature's experiment specifications: a single
 * one, named "android_threaded_comments" and backed by ThreadedCommentsQuickExperiment.
 */
package com.facebook.ufiservices.qe;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.facebook.api.ufiservices.qe.ThreadedCommentsQuickExperiment;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

/**
 * Declares the feedback services' experiments: threaded comments.
 */
public class UfiServicesQuickExperimentSpecificationHolder
    implements QuickExperimentSpecificationHolder {
  private final ImmutableSet<QuickExperimentSpecification> specifications;

  @Inject
  public UfiServicesQuickExperimentSpecificationHolder() {
    // Built once per holder, and the set holds exactly one specification, so adding an experiment
    // means adding another builder chain here.
    this.specifications = ImmutableSet.of(
        QuickExperimentSpecification.newBuilder()
            .setName("android_threaded_comments")
            .setExperimentClass(ThreadedCommentsQuickExperiment.class)
            .build());
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    // Returns the same immutable set on every call, so callers cannot change it.
    return specifications;
  }
}
