package com.facebook.ui.media.cache;

import com.facebook.common.binaryresource.BinaryResource;

import java.util.Collection;

/**
 * An interface for the backend disk store for blob-style content, like images.
 */
public interface DiskStorage {

  boolean isEnabled();

  /**
   * Estimate disk space needed to store an item.
   * @return size on disk in bytes
   */
  long getEntrySize(DiskStorage$Entry entry);

  /**
   * Select a resource by name in the disk store.
   * @param resourceId unique identifier for an entry in the disk store
   * @param callerContext for debug/reporting purposes.
   * @return a BinaryResource to back a client usage.
   */
  BinaryResource getResource(String resourceId, Object callerContext);

  /**
   * Lookup a resource by cache name.
   * @return Whether the resource exists on the disk cache.
   */
  boolean contains(String cacheName, Object callerContext);

  /**
   * Insert a blob under the given identifier.
   * @param resourceId a unique identifier that refers to this new entry.
   * @param callerContext for debug/reporting purposes.
   * @return a BinaryResource that backs an optional usage immediately after insert.
   */
  BinaryResource insert(String resourceId, BinaryResource resource, Object callerContext);

  /**
   * Insert content into the disk cache with a write-callback.
   * @param resourceId a unique identifier that refers to this new entry.
   * @param writerCallback performs the actual write to some resource.
   * @param callerContext for debug/reporting purposes.
   */
  void insertWithCallback(
      String resourceId,
      BinaryResource providerResource,
      WriterCallback writerCallback,
      Object callerContext);

  /**
   * Remove a disk storage entry.
   * @return true iff removal succeeded, false iff failed
   */
  boolean remove(String filename, Object callerContext);

  void clear();

  /**
   * Takes an entry id, while getEntrySize takes an Entry.
   */
  long getFileSize(String entryId);

  /**
   * Return a list of the items in the store.
   * @return list of entries
   */
  Collection<DiskStorage$Entry> getEntries();

  boolean isFull();

  void purge();

  /**
   * Keyed by cache name, the same key contains takes.
   */
  BinaryResource getStaleResource(String cacheName, Object callerContext);
}
