package com.facebook.prefs.shared;

import com.facebook.inject.AbstractLibraryModule;

/** The app's preferences, one FbSharedPreferencesImpl for the whole app. */
public class FbSharedPreferencesModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    bind(FbSharedPreferences.class).to(FbSharedPreferencesImpl.class);
  }
}
