/*
 * Builds a new FeedMemoryCacheCleaner on each get call, using the FeedMemoryCache instance
 * resolved through getInstance.
 */
package com.facebook.api.feedcache.memory;

import com.facebook.inject.AbstractProvider;

public final class FeedMemoryCacheCleanerAutoProvider extends AbstractProvider {

  @Override
  public final Object get() {
    return createFeedMemoryCacheCleaner();
  }

  private FeedMemoryCacheCleaner createFeedMemoryCacheCleaner() {
    return new FeedMemoryCacheCleaner((FeedMemoryCache) getInstance(FeedMemoryCache.class));
  }
}
