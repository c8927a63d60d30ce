package com.facebook.orca.media.upload;

import com.facebook.inject.AbstractLibraryModule;

/** Media uploads; nothing of it is bound yet. */
public class MediaUploadModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
