/*
 * Defines the feed's preference keys under one "feed/" prefix on the shared root, and offers that
 * prefix as the non-critical key to clear.
 */
package com.facebook.feed.prefs.keys;

import com.facebook.prefs.shared.IHaveNonCriticalKeysToClear;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;
import com.google.common.collect.ImmutableSet;

/** The news feed's preference keys. */
public class FeedPrefKeys implements IHaveNonCriticalKeysToClear {
  /**
   * Each of the four keys below extends this one, so each lies under its path.
   */
  public static final PrefKey FEED_PREFIX = SharedPrefKeys.ROOT.extend("feed/");
  public static final PrefKey FEED_DB_CACHE_ENABLED =
      FEED_PREFIX.extend("db_cache_enabled");
  public static final PrefKey FEED_MEMORY_CACHE_ENABLED =
      FEED_PREFIX.extend("memory_cache_enabled");
  public static final PrefKey NATIVE_PRIVACY_EDITING_ENABLED =
      FEED_PREFIX.extend("native_privacy_editing_enabled");
  public static final PrefKey NATIVE_SPAM_REPORTING_ENABLED =
      FEED_PREFIX.extend("native_spam_reporting_enabled");

  @Override
  public ImmutableSet<PrefKey> getKeysToClear() {
    // The set holds only the prefix, so the keys under it are cleared only as far as the clearing
    // code treats a key as covering the keys that extend it.
    return ImmutableSet.of(FEED_PREFIX);
  }
}
