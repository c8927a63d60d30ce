package com.facebook.widget.images;

import com.facebook.inject.AbstractLibraryModule;
import com.facebook.ui.images.cache.ImageCacheModule;
import com.facebook.ui.images.fetch.FetchImageModule;

/**
 * The image views' module: the image fetcher and cache they show from.
 */
public class ImagesModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    require(FetchImageModule.class);
    require(ImageCacheModule.class);
  }
}
