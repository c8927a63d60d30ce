package com.facebook.composer.minutiae;

import com.facebook.inject.AbstractLibraryModule;

/** Minutiae, the composer's feeling and activity picker (no built code asks the injector for anything of it). */
public class MinutiaeModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
