package com.facebook.photos.upload.abtest;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/** The upload's quick experiments: no file names one, so the set is empty. */
public class MediaUploadQuickExperimentSpecificationHolder
    implements QuickExperimentSpecificationHolder {
  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    return ImmutableSet.of();
  }
}
