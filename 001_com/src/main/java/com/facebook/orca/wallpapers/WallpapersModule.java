package com.facebook.orca.wallpapers;

import com.facebook.inject.AbstractLibraryModule;

/** Thread wallpapers; nothing of it is bound yet. */
public class WallpapersModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
