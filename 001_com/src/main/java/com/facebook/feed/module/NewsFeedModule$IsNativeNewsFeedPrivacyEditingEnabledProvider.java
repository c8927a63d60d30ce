/*
 * Supplies whether native privacy editing is enabled, read from NATIVE_PRIVACY_EDITING_ENABLED in
 * shared preferences with a default of true.
 */
package com.facebook.feed.module;

import com.facebook.feed.prefs.keys.FeedPrefKeys;
import com.facebook.inject.AbstractProvider;
import com.facebook.prefs.shared.FbSharedPreferences;

class NewsFeedModule$IsNativeNewsFeedPrivacyEditingEnabledProvider extends AbstractProvider {
  private FbSharedPreferences sharedPreferences = null;

  private NewsFeedModule$IsNativeNewsFeedPrivacyEditingEnabledProvider() {
  }

  NewsFeedModule$IsNativeNewsFeedPrivacyEditingEnabledProvider(byte marker) {
    this();
  }

  @Override
  public Object createInstance() {
    return isPrivacyEditingEnabled();
  }

  private Boolean isPrivacyEditingEnabled() {
    // The preferences object is resolved from the injector only while the field is still null,
    // then reused by later calls on this provider.
    if (sharedPreferences == null) {
      sharedPreferences = (FbSharedPreferences) getInstance(FbSharedPreferences.class);
    }

    return Boolean.valueOf(sharedPreferences.getBoolean(FeedPrefKeys.NATIVE_PRIVACY_EDITING_ENABLED, true));
  }
}
