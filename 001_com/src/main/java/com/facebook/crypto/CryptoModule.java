package com.facebook.crypto;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The crypto module the image stack requires; it binds nothing the built code asks for.
 */
public class CryptoModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
  }
}
