package com.facebook.photos.intent;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The photos URI module the photo upload module requires; it binds nothing the built code asks for.
 */
public class PhotosIntentUriModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
  }
}
