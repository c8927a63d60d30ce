/*
 * Registers five quick experiments for consumers of QuickExperimentSpecificationHolder, each
 * pairing a name with the class that implements it. The specifications are built once per holder
 * instance into a final field, and getSpecifications hands that same set back on every call.
 */
package com.facebook.feed.feature;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

public class NewsFeedExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
  /**
   * Each builder sets only a name and an experiment class before build; fb4a_vpv_logging matches a
   * name in FeedGateKeeperSetProvider's set.
   */
  private final ImmutableSet<QuickExperimentSpecification> experimentSpecifications = ImmutableSet.of(
      QuickExperimentSpecification.newBuilder()
          .setName("fb4a_vpv_logging")
          .setExperimentClass(VpvLoggingExperiment.class)
          .build(),
      QuickExperimentSpecification.newBuilder()
          .setName("pymk_background_for_name")
          .setExperimentClass(PymkBackgroundForNameExperiment.class)
          .build(),
      QuickExperimentSpecification.newBuilder()
              .setName("fb4a_topic_pivots_01_16")
              .setExperimentClass(TopicPivotsQuickExperiment.class)
              .build(),
      QuickExperimentSpecification.newBuilder()
              .setName("android_link_attachment_cover_quality")
              .setExperimentClass(AttachmentCoverImageQualityExperiment.class)
              .build(),
      QuickExperimentSpecification.newBuilder()
              .setName("feed_story_pivot_android")
              .setExperimentClass(StoryPivotExperiment.class)
              .build());

  @Inject
  public NewsFeedExperimentSpecificationHolder() {
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    // Returns the ImmutableSet itself, typed as Set, so callers cannot add or remove
    // specifications through it.
    return experimentSpecifications;
  }
}
