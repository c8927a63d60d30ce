package com.facebook.orca.database;

import com.facebook.inject.AbstractLibraryModule;

/** How the threads database writes its values; nothing of it is bound yet. */
public class DbSerializationModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
