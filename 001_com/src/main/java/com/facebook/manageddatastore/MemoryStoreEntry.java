package com.facebook.manageddatastore;

/**
 * resetTimestamp is called from MDSMemoryCache while it holds its own lock.
 */
class MemoryStoreEntry<V> {
  V mValue;
  // Note that this timestamp can be readjusted to MDSMemoryCache.mCurrentEpoch
  long mTimestamp;

  MemoryStoreEntry(V value, long timestamp) {
    mValue = value;
    mTimestamp = timestamp;
  }

  final void resetTimestamp() {
    mTimestamp = MDSMemoryCache.mCurrentEpoch;
  }
}
