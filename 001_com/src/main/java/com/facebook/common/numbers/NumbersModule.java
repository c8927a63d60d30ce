package com.facebook.common.numbers;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The number formatting module the UI group requires; it binds nothing the built code asks for.
 */
public class NumbersModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
  }
}
