/*
 * Supplies whether native spam reporting is enabled in the feed by reading
 * NATIVE_SPAM_REPORTING_ENABLED from shared preferences, falling back to true if nothing is
 * stored.
 */
package com.facebook.feed.module;

import com.facebook.feed.prefs.keys.FeedPrefKeys;
import com.facebook.inject.AbstractProvider;
import com.facebook.prefs.shared.FbSharedPreferences;

class NewsFeedModule$IsNativeNewsfeedSpamReportingEnabledProvider extends AbstractProvider {
  private FbSharedPreferences sharedPreferences = null;

  private NewsFeedModule$IsNativeNewsfeedSpamReportingEnabledProvider() {
  }

  NewsFeedModule$IsNativeNewsfeedSpamReportingEnabledProvider(byte marker) {
    this();
  }

  @Override
  public Object createInstance() {
    return isSpamReportingEnabled();
  }

  private Boolean isSpamReportingEnabled() {
    if (sharedPreferences == null) {
      sharedPreferences = (FbSharedPreferences) getInstance(FbSharedPreferences.class);
    }

    // Each call reads the preference afresh, so a stored change shows up in the next value this
    // provider creates.
    return Boolean.valueOf(sharedPreferences.getBoolean(FeedPrefKeys.NATIVE_SPAM_REPORTING_ENABLED, true));
  }
}
