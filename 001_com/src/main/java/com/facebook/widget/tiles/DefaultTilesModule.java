package com.facebook.widget.tiles;

import com.facebook.inject.AbstractLibraryModule;
import com.facebook.widget.images.ImagesModule;

/**
 * The tile views' module: the image views and fetcher they draw with.
 */
public class DefaultTilesModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    require(ImagesModule.class);
  }
}
