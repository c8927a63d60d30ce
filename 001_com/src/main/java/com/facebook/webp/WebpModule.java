package com.facebook.webp;

import com.facebook.inject.AbstractLibraryModule;

/** The WebP module the news feed requires: no built code asks the injector for anything of it. */
public class WebpModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
