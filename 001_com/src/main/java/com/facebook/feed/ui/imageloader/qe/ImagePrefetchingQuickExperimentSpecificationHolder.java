package com.facebook.feed.ui.imageloader.qe;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;
import java.util.Set;

/** The feed image prefetching's experiments (no file names one of them: empty). */
public class ImagePrefetchingQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
  @Override
  public Set<QuickExperimentSpecification> getSpecifications() {
    return ImmutableSet.of();
  }
}
