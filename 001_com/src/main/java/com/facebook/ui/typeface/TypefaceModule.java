package com.facebook.ui.typeface;

import com.facebook.inject.AbstractLibraryModule;

/**
 * Module that binds tools for dealing with custom Typefaces.
 */
public class TypefaceModule extends AbstractLibraryModule {

  @Override
  protected final void configure() {
    // Nothing else is required; TypefaceUtil has no injected dependencies.
    autoBind();
  }
}
