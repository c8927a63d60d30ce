package com.facebook.photos.upload.service;

/** The queue set the upload queue belongs to. */
public final class UploadQueueSet {
  private UploadQueueSet() {}
}
