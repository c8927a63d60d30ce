package com.facebook.api.feedcache.db;

import com.facebook.inject.AbstractProvider;

/**
 * Builds the feed database cleaner from the database handlers.
 */
public final class FeedDbCacheCleanerAutoProvider extends AbstractProvider {
  @Override
  public final Object get() {
    return new FeedDbCacheCleaner(
        DbFeedUnitPartialHandler.getInstance(this), DbFeedbackHandler.getInstance(this));
  }
}
