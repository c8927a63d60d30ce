package com.facebook.api.feedcache.db;

import com.facebook.common.init.INeedInit;

/**
 * Reads the feed database into the partial cache when the app starts (on a background thread).
 */
public class FeedUnitPartialCache$FeedUnitPartialCacheInitializer implements INeedInit {
  private final FeedUnitPartialCache cache;

  FeedUnitPartialCache$FeedUnitPartialCacheInitializer(FeedUnitPartialCache cache) {
    this.cache = cache;
  }

  @Override
  public void initialize() {
    cache.load();
  }
}
