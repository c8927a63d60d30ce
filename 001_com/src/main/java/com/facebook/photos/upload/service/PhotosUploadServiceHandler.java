package com.facebook.photos.upload.service;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.OperationType;
import com.facebook.photos.upload.operation.UploadOperation;
import com.facebook.photos.upload.operation.UploadOperationTypes;
import com.facebook.photos.upload.uploaders.MediaUploader;

import javax.inject.Provider;

/**
 * The upload queue: a fresh upload and a retry both send the bundle's upload operation through
 * the uploader; the result is the new photo's id. A failed upload throws, and the queue reports
 * it as the operation's error.
 */
public class PhotosUploadServiceHandler implements BlueServiceHandler {
  private final Provider<MediaUploader> mediaUploaderProvider;

  public PhotosUploadServiceHandler(Provider<MediaUploader> mediaUploaderProvider) {
    this.mediaUploaderProvider = mediaUploaderProvider;
  }

  @Override
  public final OperationResult handleOperation(OperationParams params) {
    OperationType type = params.getType();
    if (!UploadOperationTypes.MEDIA_UPLOAD.equals(type)
        && !UploadOperationTypes.MEDIA_UPLOAD_RETRY.equals(type)) {
      throw new IllegalArgumentException("Unknown type: " + type);
    }
    UploadOperation operation = params.getBundle().getParcelable(UploadOperation.BUNDLE_KEY);
    try {
      return OperationResult.forSuccess(mediaUploaderProvider.get().upload(operation));
    } catch (java.io.IOException e) {
      throw new RuntimeException(e);
    }
  }
}
