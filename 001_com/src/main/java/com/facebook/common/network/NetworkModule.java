package com.facebook.common.network;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The network module; it binds nothing the built code asks for.
 */
public class NetworkModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
  }
}
