package com.facebook.orca.background;

import com.facebook.inject.AbstractLibraryModule;

/** Messaging's background tasks; none is added yet. */
public class MessagesBackgroundModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
