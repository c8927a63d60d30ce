package com.facebook.photos.growth;

import com.facebook.inject.AbstractLibraryModule;

/** The module of photo growth features (nudges to add photos); no file holds its parts, nothing is bound. */
public class PhotosGrowthModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
