package com.facebook.widget.tokenizedtypeahead;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The tokenized typeahead widget's module; it binds nothing the built code asks for.
 */
public class TokenizedTypeaheadModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
  }
}
