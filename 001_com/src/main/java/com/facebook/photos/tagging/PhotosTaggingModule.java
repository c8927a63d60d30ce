package com.facebook.photos.tagging;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The photo tagging module the photos' futures require; it binds nothing the built code asks for.
 */
public class PhotosTaggingModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
  }
}
