package com.facebook.composer.protocol;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The composer protocol module the photo upload module requires; it binds nothing the built code asks for.
 */
public class ComposerProtocolModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
  }
}
