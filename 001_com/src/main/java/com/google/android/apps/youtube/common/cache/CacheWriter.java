package com.google.android.apps.youtube.common.cache;

/** Writes what a cached value holds into a second cache. */
public interface CacheWriter {

  void write(Object key, Object value, Cache cache);
}
