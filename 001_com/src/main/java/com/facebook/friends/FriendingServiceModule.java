package com.facebook.friends;

import com.facebook.inject.AbstractLibraryModule;

/** Friending: its client is built by the injector on demand; nothing else is asked for. */
public class FriendingServiceModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
