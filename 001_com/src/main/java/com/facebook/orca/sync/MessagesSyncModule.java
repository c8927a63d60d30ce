package com.facebook.orca.sync;

import com.facebook.inject.AbstractLibraryModule;

/** The sync protocol; nothing of it is bound yet. */
public class MessagesSyncModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
