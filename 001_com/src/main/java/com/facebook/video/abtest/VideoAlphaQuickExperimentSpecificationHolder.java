/*
 * Registers the inline video alpha experiment with the quick-experiment registry. The set holds
 * one specification, named video_inline_android_alpha, marked enabled and bound to
 * InlineVideoPlayerAlphaExperiment. getSpecifications returns that same set on every call.
 */
package com.facebook.video.abtest;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

public class VideoAlphaQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
  /**
   * Built once per holder; since it is an ImmutableSet, callers cannot add or remove
   * specifications.
   */
  private final ImmutableSet<QuickExperimentSpecification> specifications = ImmutableSet.of(
      QuickExperimentSpecification.newBuilder()
          .setName("video_inline_android_alpha")
          .enable()
          .setExperimentClass(InlineVideoPlayerAlphaExperiment.class)
          .build()
  );

  @Inject
  public VideoAlphaQuickExperimentSpecificationHolder() {
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    return specifications;
  }
}
