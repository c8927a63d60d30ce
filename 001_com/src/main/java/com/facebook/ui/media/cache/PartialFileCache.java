package com.facebook.ui.media.cache;

/**
 * A disk cache of media fetched in parts (a video's bytes as they stream), kept under the cache
 * name of each part's key.
 */
public class PartialFileCache extends FileCache {
  public PartialFileCache(DiskStorageSupplier storageSupplier) {
    super(storageSupplier);
  }
}
