package com.facebook.feed.reflex;

import com.facebook.inject.AbstractLibraryModule;

/** The feed reflex module the news feed requires: no built code asks the injector for anything of it. */
public class FeedReflexModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
