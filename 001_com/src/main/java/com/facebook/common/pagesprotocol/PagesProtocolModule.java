package com.facebook.common.pagesprotocol;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The pages protocol module; it binds nothing the built code asks for.
 */
public class PagesProtocolModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
  }
}
