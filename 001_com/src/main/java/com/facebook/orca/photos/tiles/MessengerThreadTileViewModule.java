package com.facebook.orca.photos.tiles;

import com.facebook.inject.AbstractLibraryModule;

/** Thread tiles; their data factory is built on request. */
public class MessengerThreadTileViewModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
