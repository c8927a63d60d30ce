/*
 * Turns media cache keys into disk storage calls by each key's cache name, with the key passed as
 * caller context. It asks the supplier for the storage on every call, so the first call creates
 * the directory, and a supplier failure reaches the caller as IOException. trimToNothing empties
 * the storage and ignores that failure.
 */
package com.facebook.ui.media.cache;

import com.facebook.cache.DiskCacheManager;
import com.facebook.common.binaryresource.BinaryResource;

import java.io.IOException;

import javax.annotation.Nullable;

/**
 * The disk tier of a media cache: entries under their key's cache name in the storage its
 * supplier hands out.
 */
public class FileCache implements DiskCacheManager.DiskTrimmable {
  private final DiskStorageSupplier storageSupplier;

  public FileCache(DiskStorageSupplier storageSupplier) {
    this.storageSupplier = storageSupplier;
  }

  private DiskStorage storage() throws IOException {
    return storageSupplier.getDiskStorage();
  }

  @Nullable
  public BinaryResource getResource(MediaCacheKey key) throws IOException {
    return storage().getResource(key.getCacheName(), key);
  }

  public boolean contains(MediaCacheKey key) throws IOException {
    return storage().contains(key.getCacheName(), key);
  }

  public void insert(MediaCacheKey key, WriterCallback writer) throws IOException {
    // Passes no provider resource, so the writer callback alone supplies the bytes.
    storage().insertWithCallback(key.getCacheName(), null, writer, key);
  }

  public boolean remove(MediaCacheKey key) throws IOException {
    return storage().remove(key.getCacheName(), key);
  }

  public void clear() throws IOException {
    storage().clear();
  }

  @Override
  public void trimToNothing() {
    try {
      clear();
    } catch (IOException e) {
      // no storage, nothing to trim
    }
  }
}
