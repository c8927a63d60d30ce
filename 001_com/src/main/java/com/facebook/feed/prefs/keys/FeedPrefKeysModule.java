package com.facebook.feed.prefs.keys;

import com.facebook.inject.AbstractLibraryModule;

/** The feed preference keys module the news feed requires: no built code asks the injector for anything of it. */
public class FeedPrefKeysModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
