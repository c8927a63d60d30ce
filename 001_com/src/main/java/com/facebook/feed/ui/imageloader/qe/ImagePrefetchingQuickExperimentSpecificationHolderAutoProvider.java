/*
 * Each get call hands the injector a new holder, which needs no dependencies.
 */
package com.facebook.feed.ui.imageloader.qe;

import com.facebook.inject.AbstractProvider;

/** Builds ImagePrefetchingQuickExperimentSpecificationHolder (it takes nothing from the injector). */
public class ImagePrefetchingQuickExperimentSpecificationHolderAutoProvider extends AbstractProvider<ImagePrefetchingQuickExperimentSpecificationHolder> {
  @Override
  public ImagePrefetchingQuickExperimentSpecificationHolder get() {
    return new ImagePrefetchingQuickExperimentSpecificationHolder();
  }
}
