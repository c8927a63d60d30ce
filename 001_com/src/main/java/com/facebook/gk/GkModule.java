package com.facebook.gk;

import com.facebook.inject.AbstractLibraryModule;
import com.facebook.prefs.shared.FbSharedPreferencesModule;

/** Gatekeepers, kept in the app's preferences; modules add the names they read. */
public class GkModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    require(FbSharedPreferencesModule.class);
    declareMultiBinding(GatekeeperSetProvider.class);
  }
}
