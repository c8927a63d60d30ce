package com.facebook.composer.minutiae.interfaces;

import com.facebook.inject.AbstractLibraryModule;

/** Ridge, the composer's audio matching (no built code asks the injector for anything of it). */
public class RidgeModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
