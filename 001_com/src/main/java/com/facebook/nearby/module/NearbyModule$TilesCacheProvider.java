/*
 * Provider that builds a new TilesCache on each get call. It hands the cache the
 * TrackedLruCache$Factory that is looked up by class through the inherited getInstance.
 */
package com.facebook.nearby.module;

import com.facebook.cache.TrackedLruCache$Factory;
import com.facebook.inject.AbstractProvider;
import com.facebook.nearby.data.cache.TilesCache;

class NearbyModule$TilesCacheProvider extends AbstractProvider
{
  final NearbyModule module;

  NearbyModule$TilesCacheProvider(NearbyModule module)
  {
    this.module = module;
  }

  @Override
  public final Object get()
  {
    return createTilesCache();
  }

  private TilesCache createTilesCache()
  {
    return new TilesCache((TrackedLruCache$Factory)getInstance(TrackedLruCache$Factory.class));
  }
}
