/*
 * Gives the injector a new VideoAlphaQuickExperimentSpecificationHolder on each get call, through
 * a static create method, with nothing cached between calls.
 */
package com.facebook.video.abtest;

import com.facebook.inject.AbstractProvider;

public final class VideoAlphaQuickExperimentSpecificationHolderAutoProvider extends AbstractProvider {
  @Override
  public final Object get() {
    return VideoAlphaQuickExperimentSpecificationHolderAutoProvider.create();
  }

  private static VideoAlphaQuickExperimentSpecificationHolder create() {
    return new VideoAlphaQuickExperimentSpecificationHolder();
  }
}
