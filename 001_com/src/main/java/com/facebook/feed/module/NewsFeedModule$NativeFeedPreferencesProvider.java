/*
 * Supplies an IProvidePreferences object that names the feed's preference store; its anonymous
 * implementation returns a fixed name and mode and holds no state.
 */
package com.facebook.feed.module;

import com.facebook.inject.AbstractProvider;
import com.facebook.prefs.provider.IProvidePreferences;

class NewsFeedModule$NativeFeedPreferencesProvider extends AbstractProvider {
  private NewsFeedModule$NativeFeedPreferencesProvider() {
  }

  NewsFeedModule$NativeFeedPreferencesProvider(byte marker) {
    this();
  }

  @Override
  public Object createInstance() {
    return createPreferences();
  }

  private IProvidePreferences createPreferences() {
    // A new anonymous instance is built on each call, and it captures nothing from the provider.
    return new IProvidePreferences() {
      public String getPreferencesName() {
        return "feedpref";
      }

      public int getPreferencesMode() {
        return 0;
      }
    };
  }
}
