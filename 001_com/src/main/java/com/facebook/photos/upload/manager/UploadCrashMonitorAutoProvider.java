/*
 * Builds an UploadCrashMonitor over the injector's UploadManager, whose interrupted uploads it
 * marks as failed.
 */
package com.facebook.photos.upload.manager;

import com.facebook.inject.AbstractProvider;

public final class UploadCrashMonitorAutoProvider extends AbstractProvider<UploadCrashMonitor> {
  @Override
  public final UploadCrashMonitor get() {
    return new UploadCrashMonitor(getInstance(UploadManager.class));
  }
}
