package com.facebook.orca.doodle;

import com.facebook.inject.AbstractLibraryModule;

/** Doodles; nothing of it is bound yet. */
public class DoodleModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
