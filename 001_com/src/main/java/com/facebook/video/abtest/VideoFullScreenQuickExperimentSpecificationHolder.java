/*
 * Registers the full-screen video experiment with the quick-experiment registry. The set holds one
 * specification, named video_full_screen_android, marked enabled and bound to
 * FullScreenVideoPlayerExperiment. That experiment evaluates parameters into its Config.
 * getSpecifications returns the same set on every call.
 */
package com.facebook.video.abtest;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

public class VideoFullScreenQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
  /**
   * Built once per holder; as an ImmutableSet it cannot be altered by callers.
   */
  private final ImmutableSet<QuickExperimentSpecification> specifications = ImmutableSet.of(
      QuickExperimentSpecification.newBuilder()
          .setName("video_full_screen_android")
          .enable()
          .setExperimentClass(FullScreenVideoPlayerExperiment.class)
          .build()
  );

  @Inject
  public VideoFullScreenQuickExperimentSpecificationHolder() {
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    return specifications;
  }
}
