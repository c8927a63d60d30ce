package com.facebook.photos.base;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The photos base module the photo, tagging and composer modules require; it binds nothing the
 * built code asks for.
 */
public class PhotosBaseModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
  }
}
