package com.facebook.manageddatastore;

import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;

/**
 * Thread-safe dictionary mapping K to (V,timestamp) pairs with basic capabilities
 * supported (get, put, remove, clear, evict old entries).
 * Suitable for use as memory cache for MDS.
 */
@ThreadSafe
class MDSMemoryCache<K, V> {
  @GuardedBy("this") protected Map<K, MemoryStoreEntry<V>> mEntries = Maps.newHashMap();
  /**
   * Static, so it is shared by every cache. At -1, entries reset by resetAllTimestamps fall below
   * any evictExpired cutoff.
   */
  static long mCurrentEpoch = -1;

  public MDSMemoryCache() {}

  /**
   * Fetch entry from cache.
   */
  final synchronized MemoryStoreEntry<V> getEntry(K key) {
    return mEntries.get(key);
  }

  /**
   * Store entry in cache.
   */
  final synchronized void putEntry(K key, V value, long timestamp) {
    mEntries.put(key, new MemoryStoreEntry<V>(value, timestamp));
  }

  /**
   * Remove entry from cache.
   */
  final synchronized void removeEntry(K key) {
    mEntries.remove(key);
  }

  /**
   * Clear all entries of the cache dictionary.
   */
  final synchronized void clearEntries() {
    mEntries.clear();
  }

  /**
   * Remove entries older than one hour from the cache dictionary.
   */
  final synchronized void evictExpired(long now) {
    // The cutoff comes from the passed time. At 10,000,000 ms, entries stamped before 6,400,000
    // are removed.
    long timeyWimeyBefore = now - 3600000L;
    Iterator<Map.Entry<K, MemoryStoreEntry<V>>> it = mEntries.entrySet().iterator();
    while (it.hasNext()) {
      MemoryStoreEntry<V> entry = it.next().getValue();
      if (entry.mTimestamp < timeyWimeyBefore) {
        // Removing through the iterator avoids ConcurrentModificationException during the scan.
        it.remove();
      }
    }
  }

  /**
   * Reset all timestamps in cache to mCurrentEpoch.
   */
  final synchronized void resetAllTimestamps() {
    for (MemoryStoreEntry<V> entry : mEntries.values()) {
      entry.resetTimestamp();
    }
  }

}
