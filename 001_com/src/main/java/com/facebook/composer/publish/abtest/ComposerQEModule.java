package com.facebook.composer.publish.abtest;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The composer experiments module the photo upload module requires; it binds nothing the built code asks for.
 */
public class ComposerQEModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
  }
}
