package com.facebook.feed.data.typemanager;

import com.facebook.inject.AbstractLibraryModule;

/** The feed type manager module the news feed requires: no built code asks the injector for anything of it. */
public class FeedTypeManagerModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
