package com.facebook.text.imagerange;

import com.facebook.inject.AbstractLibraryModule;

/** Image ranges in text: no built code asks the injector for anything of it. */
public class TextImageRangeModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
