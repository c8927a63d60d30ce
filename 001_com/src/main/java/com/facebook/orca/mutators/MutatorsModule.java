package com.facebook.orca.mutators;

import com.facebook.inject.AbstractLibraryModule;

/** Thread mutators; nothing of it is bound yet. */
public class MutatorsModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
