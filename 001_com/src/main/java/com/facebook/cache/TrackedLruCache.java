package com.facebook.cache;

import android.util.LruCache;

import com.facebook.analytics.cache.CacheTracker;
import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;

/**
 * An LruCache that reports its hits, misses and evictions to its tracker, and gives back the
 * share of its entries that a memory trim asks for.
 */
public class TrackedLruCache<K, V> extends LruCache<K, V> implements MemoryTrimmable {
  private final CacheTracker tracker;

  public TrackedLruCache(int maxSize, CacheTracker tracker) {
    super(maxSize);
    this.tracker = tracker;
  }

  public CacheTracker getTracker() {
    return tracker;
  }

  @Override
  protected V create(K key) {
    tracker.reportMiss();
    return null;
  }

  /** Counts a hit when the key is held; a miss is counted in create. */
  public V getTracked(K key) {
    V value = get(key);
    if (value != null) {
      tracker.reportHit();
    }
    return value;
  }

  @Override
  protected void entryRemoved(boolean evicted, K key, V oldValue, V newValue) {
    if (evicted) {
      tracker.reportEviction(CacheTracker.EvictionReason.SIZE, 1, sizeOf(key, oldValue));
    }
  }

  @Override
  public void trim(MemoryTrimType trimType) {
    trimToSize((int) (size() * (1 - trimType.getSuggestedTrimRatio())));
  }
}
