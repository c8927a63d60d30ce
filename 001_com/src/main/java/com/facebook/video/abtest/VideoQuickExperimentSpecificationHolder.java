/*
 * Registers the inline video experiment with the quick-experiment registry. The set holds one
 * specification, named video_inline, marked enabled and bound to InlineVideoPlayerExperiment.
 * getSpecifications returns that same set on every call.
 */
package com.facebook.video.abtest;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

public class VideoQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
  /**
   * Built once per holder; as an ImmutableSet it cannot be altered by callers.
   */
  private final ImmutableSet<QuickExperimentSpecification> specifications = ImmutableSet.of(
      QuickExperimentSpecification.newBuilder()
          .setName("video_inline")
          .enable()
          .setExperimentClass(InlineVideoPlayerExperiment.class)
          .build()
  );

  @Inject
  public VideoQuickExperimentSpecificationHolder() {
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    return specifications;
  }
}
