package com.facebook.gk;

import com.facebook.inject.AbstractLibraryModule;
import com.facebook.prefs.shared.FbSharedPreferencesModule;

/** Sessionless gatekeepers, kept in the app's preferences; modules add the names they read. */
public class GkSessionlessModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    require(FbSharedPreferencesModule.class);
    declareMultiBinding(SessionlessGatekeeperSetProvider.class);
  }
}
