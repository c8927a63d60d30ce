package com.facebook.photos.photogallery;

import com.facebook.inject.AbstractLibraryModule;

/** The module of the photo gallery; its launcher and fragments are made where they are used, nothing is bound. */
/** The photo gallery module the consumption gallery requires: no built code asks the injector for anything of it. */
public class PhotoGalleryModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
