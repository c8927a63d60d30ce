/*
 * Builds a new FileCacheDelayedWorker on each get, taking its DiskStorageSupplier from the
 * injector.
 */
package com.facebook.ui.media.cache;

import com.facebook.inject.AbstractProvider;

public final class FileCacheDelayedWorkerAutoProvider extends AbstractProvider {
  @Override
  public final Object get() {
    return new FileCacheDelayedWorker((DiskStorageSupplier) getInstance(DiskStorageSupplier.class));
  }
}
