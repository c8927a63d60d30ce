package com.facebook.ssl;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The SSL helpers (SSLSocketFactoryHelper, SSLVerifier) are built through their getInstance;
 * this module binds nothing itself.
 */
public class SSLModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
