/*
 * Creates a fresh PhotoModuleQuickExperimentSpecificationHolder on each get call; the holder takes
 * no dependencies, so the factory method can be static.
 */
package com.facebook.photos.experiments;

import com.facebook.inject.AbstractProvider;

public final class PhotoModuleQuickExperimentSpecificationHolderAutoProvider extends AbstractProvider {
  @Override
  public final Object get() {
    return createHolder();
  }

  private static PhotoModuleQuickExperimentSpecificationHolder createHolder() {
    return new PhotoModuleQuickExperimentSpecificationHolder();
  }
}
