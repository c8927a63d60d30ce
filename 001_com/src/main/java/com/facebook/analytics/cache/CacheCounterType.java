package com.facebook.analytics.cache;

/** The sizes a CacheTracker counts. */
public enum CacheCounterType {
  BYTES_COUNT,
  ENTRIES_COUNT
}
