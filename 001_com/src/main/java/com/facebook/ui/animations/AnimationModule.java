package com.facebook.ui.animations;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The animations module the UI group requires; it binds nothing the built code asks for.
 */
public class AnimationModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
  }
}
