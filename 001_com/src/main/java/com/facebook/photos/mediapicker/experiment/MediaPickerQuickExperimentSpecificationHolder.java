/*
 * Registers one quick-experiment specification, which pairs an experiment name with
 * PurgeableBitmapsQuickExperiment, through the QuickExperimentSpecificationHolder interface; the
 * set is built once per instance.
 */
package com.facebook.photos.mediapicker.experiment;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MediaPickerQuickExperimentSpecificationHolder
  implements QuickExperimentSpecificationHolder
{
  private final ImmutableSet<QuickExperimentSpecification> specifications = ImmutableSet.of(QuickExperimentSpecification.newBuilder().setName("android_purgeable_bitmaps_in_mediapicker").setExperimentClass(PurgeableBitmapsQuickExperiment.class).build());

  @Inject
  MediaPickerQuickExperimentSpecificationHolder() {}

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications()
  {
    // The field is returned as is; an ImmutableSet rejects changes, so callers cannot add or
    // remove specifications.
    return this.specifications;
  }
}
