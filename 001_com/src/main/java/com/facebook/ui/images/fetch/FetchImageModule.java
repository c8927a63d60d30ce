package com.facebook.ui.images.fetch;

import com.facebook.common.executors.ExecutorsModule;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.ui.images.cache.ImageCacheModule;

/**
 * The image fetcher: over the image cache and the app's HTTP requests.
 */
public class FetchImageModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    require(ImageCacheModule.class);
    require(ExecutorsModule.class);
  }
}
