package com.facebook.orca.creation;

import com.facebook.inject.AbstractLibraryModule;

/** New threads; nothing of it is bound yet. */
public class CreationModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
