package com.facebook.orca.shortcuts;

import com.facebook.inject.AbstractLibraryModule;

/** Home-screen thread shortcuts; their helpers are built on request. */
public class MessengerShortcutsModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
