package com.facebook.ipc.feed;

import com.facebook.inject.AbstractLibraryModule;

/** The module of the feed's intents to other parts; no built code asks it for a binding, so it binds none. */
public class FeedIpcModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
