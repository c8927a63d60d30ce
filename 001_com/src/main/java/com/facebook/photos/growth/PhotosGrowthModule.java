package com.facebook.photos.growth;

import com.facebook.inject.AbstractLibraryModule;

/** The module of photo growth features (nudges to add photos); no file holds its parts, nothing is bound. */
/** The photos growth module the news feed requires: no built code asks the injector for anything of it. */
public class PhotosGrowthModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
