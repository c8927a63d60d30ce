package com.facebook.downloader;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The downloader's module, which the video ads module requires. No built code asks the injector
 * for a downloader binding, so it binds nothing.
 */
public class DownloaderModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
