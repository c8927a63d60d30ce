/*
 * Supplies whether the feed memory cache is enabled by reading FEED_MEMORY_CACHE_ENABLED from
 * shared preferences, returning true when the key has no stored value.
 */
package com.facebook.feed.module;

import com.facebook.feed.prefs.keys.FeedPrefKeys;
import com.facebook.inject.AbstractProvider;
import com.facebook.prefs.shared.FbSharedPreferences;

class NewsFeedModule$IsFeedMemoryCacheEnabledProvider extends AbstractProvider {
  private FbSharedPreferences sharedPreferences = null;

  private NewsFeedModule$IsFeedMemoryCacheEnabledProvider() {
  }

  NewsFeedModule$IsFeedMemoryCacheEnabledProvider(byte marker) {
    this();
  }

  @Override
  public Object createInstance() {
    return isFeedMemoryCacheEnabled();
  }

  private Boolean isFeedMemoryCacheEnabled() {
    // Looked up on the first call only and cached in the field for later calls.
    if (sharedPreferences == null) {
      sharedPreferences = (FbSharedPreferences) getInstance(FbSharedPreferences.class);
    }

    return Boolean.valueOf(sharedPreferences.getBoolean(FeedPrefKeys.FEED_MEMORY_CACHE_ENABLED, true));
  }
}
