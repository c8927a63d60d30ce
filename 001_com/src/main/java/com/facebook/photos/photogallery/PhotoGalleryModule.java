package com.facebook.photos.photogallery;

import com.facebook.inject.AbstractLibraryModule;

/** The module of the photo gallery; its launcher and fragments are made where they are used, nothing is bound. */
public class PhotoGalleryModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
