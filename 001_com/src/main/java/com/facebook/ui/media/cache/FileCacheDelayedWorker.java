package com.facebook.ui.media.cache;

import javax.inject.Inject;

/**
 * Work done some time after start: brings the image file cache back within its size.
 */
public class FileCacheDelayedWorker {
  private final DiskStorageSupplier storageSupplier;

  @Inject
  public FileCacheDelayedWorker(DiskStorageSupplier storageSupplier) {
    this.storageSupplier = storageSupplier;
  }

  public void doWork() throws java.io.IOException {
    DiskStorage storage = storageSupplier.getDiskStorage();
    if (storage.isFull()) {
      storage.purge();
    }
  }
}
