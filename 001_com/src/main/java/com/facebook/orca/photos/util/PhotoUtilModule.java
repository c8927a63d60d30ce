package com.facebook.orca.photos.util;

import com.facebook.inject.AbstractLibraryModule;

/** Photo helpers; nothing of it is bound yet. */
public class PhotoUtilModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
