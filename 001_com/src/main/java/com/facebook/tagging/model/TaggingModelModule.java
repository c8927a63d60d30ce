package com.facebook.tagging.model;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The tagging model module the tagging module requires; it binds nothing the built code asks for.
 */
public class TaggingModelModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
  }
}
