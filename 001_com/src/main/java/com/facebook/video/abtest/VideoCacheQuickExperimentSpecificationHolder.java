/*
 * Gives the experiment registry the video cache's experiment specifications, currently an empty
 * set.
 */
package com.facebook.video.abtest;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

/** The video cache's experiments: none are registered yet. */
public class VideoCacheQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
  @Inject
  public VideoCacheQuickExperimentSpecificationHolder() {
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    // ImmutableSet.of() is empty and rejects additions, so new specifications have to be listed
    // here.
    return ImmutableSet.of();
  }
}
