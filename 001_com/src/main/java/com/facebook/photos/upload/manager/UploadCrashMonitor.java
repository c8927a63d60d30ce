package com.facebook.photos.upload.manager;

import com.facebook.common.init.INeedInit;

/** At start, marks the uploads that the app's last run left under way as failed. */
public class UploadCrashMonitor implements INeedInit {
  private final UploadManager uploadManager;

  public UploadCrashMonitor(UploadManager uploadManager) {
    this.uploadManager = uploadManager;
  }

  @Override
  public void initialize() {
    uploadManager.markInterruptedUploadsFailed();
  }
}
