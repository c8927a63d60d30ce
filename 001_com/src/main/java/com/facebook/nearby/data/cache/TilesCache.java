package com.facebook.nearby.data.cache;

import com.facebook.cache.TrackedLruCache;
import com.facebook.cache.TrackedLruCache$Factory;

/**
 * The Nearby tiles held in memory, the least recently used dropped first. NearbyModule keeps one;
 * no file calls a member of it.
 */
public class TilesCache {
  private static final int MAX_TILES = 64;

  private final TrackedLruCache<String, String> tiles;

  public TilesCache(TrackedLruCache$Factory cacheFactory) {
    this.tiles = cacheFactory.create(MAX_TILES, "nearby_tiles");
  }
}
