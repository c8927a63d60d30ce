package com.facebook.manageddatastore;

/**
 * Entry in the Disk Store.  Just a container to bundle together the data and timestamp.
 */
class DiskStoreEntry<V> {
  final V value;
  final long timestamp;

  /**
   * The fields are final and cannot be reassigned after construction.
   */
  public DiskStoreEntry(V value, long timestamp) {
    this.value = value;
    this.timestamp = timestamp;
  }
}
