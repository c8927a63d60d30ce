/*
 * Empties the injected feed memory cache by calling its clear method whenever user data must be
 * cleared.
 */
package com.facebook.api.feedcache.memory;

import com.facebook.auth.privacy.IHaveUserData;

import javax.inject.Inject;

public class FeedMemoryCacheCleaner implements IHaveUserData {
  private final FeedMemoryCache cache;

  @Inject
  public FeedMemoryCacheCleaner(FeedMemoryCache cache) {
    this.cache = cache;
  }

  @Override
  public final void clearUserData() {
    cache.clear();
  }
}
