package com.facebook.photos.upload.operation;

import com.facebook.fbservice.service.OperationType;

/** The upload queue's operations: a fresh upload, and the retry of a failed one. */
public final class UploadOperationTypes {
  public static final OperationType MEDIA_UPLOAD = new OperationType("media_upload");
  public static final OperationType MEDIA_UPLOAD_RETRY = new OperationType("media_upload_retry");

  private UploadOperationTypes() {}
}
