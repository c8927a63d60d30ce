/*
 * Each get() builds a MediaUploader over a fresh UploadPhotoMethod and a SingleMethodRunner
 * provider resolved through this provider.
 */
package com.facebook.photos.upload.module;

import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.inject.AbstractProvider;
import com.facebook.photos.upload.uploaders.MediaUploader;
import com.facebook.photos.upload.uploaders.UploadPhotoMethod;

/** Builds the photo uploader for PhotosUploadModule (which hands itself in). */
class PhotosUploadModule$PhotoUploaderProvider extends AbstractProvider<MediaUploader> {
  PhotosUploadModule$PhotoUploaderProvider(PhotosUploadModule module, byte unused) {
  }

  @Override
  public final MediaUploader get() {
    // The runner is handed over as a provider, so MediaUploader fetches one for each upload
    // instead of at construction.
    return new MediaUploader(SingleMethodRunnerImpl.getProvider(this), new UploadPhotoMethod());
  }
}
