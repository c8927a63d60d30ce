package com.google.android.apps.youtube.common.cache;

import com.google.android.apps.youtube.common.fromguava.Preconditions;

/** Stores into a cache and has a writer store what the value holds into a second cache. */
public final class WriteThroughCache implements Cache {

  private final Cache cache;
  private final Cache secondCache;
  private final CacheWriter writer;

  public WriteThroughCache(Cache cache, Cache secondCache, CacheWriter writer) {
    this.cache = Preconditions.checkNotNull(cache);
    this.secondCache = Preconditions.checkNotNull(secondCache);
    this.writer = Preconditions.checkNotNull(writer);
  }

  @Override
  public Object get(Object key) {
    return cache.get(key);
  }

  @Override
  public void put(Object key, Object value) {
    cache.put(key, value);
    writer.write(key, value, secondCache);
  }
}
