package com.facebook.orca.photos.download;

import com.facebook.inject.AbstractLibraryModule;

/** Photo downloads; PhotoDownloadManager is built on request. */
public class PhotoDownloadModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
