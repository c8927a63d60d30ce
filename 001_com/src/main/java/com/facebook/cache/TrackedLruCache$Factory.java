/*
 * Builds tracked LRU caches, giving each a tracker named after the cache and registering it with
 * the memory manager so memory trims reach it.
 */
package com.facebook.cache;

import com.facebook.analytics.cache.CacheTracker$Factory;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.memory.MemoryManager;

import javax.inject.Provider;

/** Makes the app's tracked LRU caches, each registered with the memory manager. */
public class TrackedLruCache$Factory {
  private final CacheTracker$Factory cacheTrackerFactory;
  private final Provider<FbErrorReporter> errorReporter;
  private final MemoryManager memoryManager;

  public TrackedLruCache$Factory(
      CacheTracker$Factory cacheTrackerFactory,
      Provider<FbErrorReporter> errorReporter,
      MemoryManager memoryManager) {
    this.cacheTrackerFactory = cacheTrackerFactory;
    this.errorReporter = errorReporter;
    this.memoryManager = memoryManager;
  }

  public <K, V> TrackedLruCache<K, V> create(int maxSize, String name) {
    // TrackedLruCache does not override sizeOf, so maxSize counts entries, one per key.
    TrackedLruCache<K, V> cache = new TrackedLruCache<>(maxSize, cacheTrackerFactory.create(name));
    // Registered before it is returned, so no caller holds a cache the memory manager cannot trim.
    memoryManager.register(cache);
    return cache;
  }
}
