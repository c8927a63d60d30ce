/*
 * Registers two quick experiments, each pairing an experiment name with the class that evaluates
 * it; the immutable set is built once in the constructor and returned unchanged by every
 * getSpecifications() call.
 */
package com.facebook.ui.media.fetch.experiments;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

public class ImageFetchQuickExperimentsSpecificationHolder implements QuickExperimentSpecificationHolder {

  private final ImmutableSet<QuickExperimentSpecification> specifications;

  @Inject
  public ImageFetchQuickExperimentsSpecificationHolder() {
    this.specifications = ImmutableSet.of(
      QuickExperimentSpecification.newBuilder()
        .setName("fbandroid_image_fetch_retry_policy")
        .setExperimentClass(ImageFetchRetryPolicyExperiment.class)
        .build(),
      QuickExperimentSpecification.newBuilder()
        .setName("fbandroid_urlimage_auto_retry")
        .setExperimentClass(UrlImageAutoRetryExperiment.class)
        .build()
    );
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    return specifications;
  }
}
