package com.facebook.ui.images.fetch.retry;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The image retry module the image stack requires; it binds nothing the built code asks for.
 */
public class UrlImageRetryModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
  }
}
