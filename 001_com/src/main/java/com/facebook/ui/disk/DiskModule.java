package com.facebook.ui.disk;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The disk module the UI group requires; it binds nothing the built code asks for.
 */
public class DiskModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
  }
}
