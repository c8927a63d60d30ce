package com.facebook.photos.data;

import com.facebook.inject.AbstractLibraryModule;

/** The photos' data methods (no built code asks the injector for anything of it). */
public class PhotosDataModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
