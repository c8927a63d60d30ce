package com.facebook.api.feedcache.db;

import com.facebook.common.diagnostics.VMMemoryInfo;
import com.facebook.inject.AbstractProvider;

/**
 * Whether the feed database cache is used: not on a device low on memory.
 */
class FeedDbCacheModule$IsFeedDbCacheEnabledProvider extends AbstractProvider {
  private FeedDbCacheModule$IsFeedDbCacheEnabledProvider() {
  }

  FeedDbCacheModule$IsFeedDbCacheEnabledProvider(byte marker) {
    this();
  }

  @Override
  public final Object get() {
    return !VMMemoryInfo.getInstance().isLowMemory();
  }
}
