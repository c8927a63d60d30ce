/*
 * Supplies whether the feed database cache is enabled by reading FEED_DB_CACHE_ENABLED from shared
 * preferences, defaulting to true when the key is unset.
 */
package com.facebook.feed.module;

import com.facebook.feed.prefs.keys.FeedPrefKeys;
import com.facebook.inject.AbstractProvider;
import com.facebook.prefs.shared.FbSharedPreferences;

class NewsFeedModule$IsFeedDbCacheEnabledProvider extends AbstractProvider {
  /**
   * Fetched from the injector on first use and reused by later calls on the same provider.
   */
  private FbSharedPreferences sharedPreferences = null;

  private NewsFeedModule$IsFeedDbCacheEnabledProvider() {
  }

  NewsFeedModule$IsFeedDbCacheEnabledProvider(byte marker) {
    this();
  }

  @Override
  public Object createInstance() {
    return isFeedDbCacheEnabled();
  }

  private Boolean isFeedDbCacheEnabled() {
    if (sharedPreferences == null) {
      sharedPreferences = (FbSharedPreferences) getInstance(FbSharedPreferences.class);
    }

    return Boolean.valueOf(sharedPreferences.getBoolean(FeedPrefKeys.FEED_DB_CACHE_ENABLED, true));
  }
}
