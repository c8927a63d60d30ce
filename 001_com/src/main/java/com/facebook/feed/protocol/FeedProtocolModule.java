package com.facebook.feed.protocol;

import com.facebook.inject.AbstractLibraryModule;

/** The feed protocol module the news feed requires: no built code asks the injector for anything of it. */
public class FeedProtocolModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
