/*
 * Builds the upload handler with a MediaUploader provider, so each handled operation gets its
 * uploader from the injector when it runs.
 */
package com.facebook.photos.upload.service;

import com.facebook.inject.AbstractProvider;
import com.facebook.photos.upload.uploaders.MediaUploader;

public final class PhotosUploadServiceHandlerAutoProvider
    extends AbstractProvider<PhotosUploadServiceHandler> {
  @Override
  public final PhotosUploadServiceHandler get() {
    return new PhotosUploadServiceHandler(getProviderForClass(MediaUploader.class));
  }
}
