/*
 * Builds a new MediaUploadQuickExperimentSpecificationHolder on each get(); the holder has no
 * fields, so separate instances answer alike.
 */
package com.facebook.photos.upload.abtest;

import com.facebook.inject.AbstractProvider;

public final class MediaUploadQuickExperimentSpecificationHolderAutoProvider
    extends AbstractProvider<MediaUploadQuickExperimentSpecificationHolder> {
  @Override
  public final MediaUploadQuickExperimentSpecificationHolder get() {
    return new MediaUploadQuickExperimentSpecificationHolder();
  }
}
