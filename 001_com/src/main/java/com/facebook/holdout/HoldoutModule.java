package com.facebook.holdout;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The holdout module the image stack requires; it binds nothing the built code asks for.
 */
public class HoldoutModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
  }
}
