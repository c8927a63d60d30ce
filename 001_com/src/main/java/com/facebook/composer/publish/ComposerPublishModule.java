package com.facebook.composer.publish;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The composer publishing module the photo upload module requires; it binds nothing the built code asks for.
 */
public class ComposerPublishModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
  }
}
