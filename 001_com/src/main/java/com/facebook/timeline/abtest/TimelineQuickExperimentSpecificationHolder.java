/*
 * Declares the quick experiments that timeline features take part in, pairing each server-side
 * experiment name string with the class that reads that experiment's configuration. The experiment
 * framework reads the nine entries through getSpecifications from the
 * QuickExperimentSpecificationHolder interface. The set is built once per holder instance and
 * handed out unchanged on every call.
 */
package com.facebook.timeline.abtest;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.facebook.timeline.cache.ram.TimelineRamCacheExperiment;
import com.facebook.timeline.header.TimelineLowResCoverPhotoExperiment;
import com.facebook.timeline.header.TimelineProfileQuestionsExperiment;
import com.facebook.timeline.prefetch.WifiTimelinePrefetchExperiment;
import com.facebook.timeline.prompt.TimelinePendingRequestsPromptExperiment;
import com.facebook.timeline.pymk.TimelinePeopleYouMayKnowExperiment;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

/**
 * Takes no injected dependencies, so its only state is the fixed specification set.
 */
public class TimelineQuickExperimentSpecificationHolder
    implements QuickExperimentSpecificationHolder {

  /**
   * Each entry is built eagerly when the holder is constructed, with a name and an experiment
   * class and nothing else; ImmutableSet.of throws on a null element and keeps only the first of
   * any equal entries.
   */
  private final ImmutableSet<QuickExperimentSpecification> specifications = ImmutableSet.of(
      // Timeline RAM cache
      QuickExperimentSpecification.newBuilder()
          .setName("fb4a_timeline_mem_cache_params_01_16_2014")
          .setExperimentClass(TimelineRamCacheExperiment.class).build(),

      // Low res cover photo
      QuickExperimentSpecification.newBuilder()
          .setName("fb4a_low_res_cover_photo")
          .setExperimentClass(TimelineLowResCoverPhotoExperiment.class).build(),

      // Profile Questions
      QuickExperimentSpecification.newBuilder()
          .setName("fb4a_timeline_profile_questions")
          .setExperimentClass(TimelineProfileQuestionsExperiment.class).build(),

      // Pending requests prompt
      QuickExperimentSpecification.newBuilder()
          .setName("fb4a_timeline_pending_requests_prompt")
          .setExperimentClass(TimelinePendingRequestsPromptExperiment.class).build(),

      // Timeline Plutonium
      QuickExperimentSpecification.newBuilder()
            .setName("fb4a_timeline_plutonium_3_13")
            .setExperimentClass(TimelinePlutoniumHeaderExperiment.class).build(),

      // WIFI Prefetching
      QuickExperimentSpecification.newBuilder()
           .setName("android_wifi_timeline_prefetch_experiment_v9")
          .setExperimentClass(WifiTimelinePrefetchExperiment.class).build(),

      // Plus photo button exposure
      QuickExperimentSpecification.newBuilder()
          .setName("fb4a_profile_photo_plus_button")
          .setExperimentClass(TimelinePlusPhotoButtonExperiment.class).build(),

      // People you may know follow-up unit
      QuickExperimentSpecification.newBuilder()
          .setName("fb4a_pymk_follow_up_unit")
          .setExperimentClass(TimelinePeopleYouMayKnowExperiment.class).build(),

      QuickExperimentSpecification.newBuilder()
          .setName("android_plutonium_friending_ui")
          .setExperimentClass(TimelinePlutoniumFriendingUiQuickExperiment.class).build()
  );

  /**
   * A public no-argument constructor, which is what the auto provider calls.
   */
  @Inject
  public TimelineQuickExperimentSpecificationHolder() {}

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    // Returns the same immutable set on every call, so callers share it and cannot add or remove
    // specifications.
    return specifications;
  }
}
