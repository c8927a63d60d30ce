package com.facebook.text;

import com.facebook.inject.AbstractLibraryModule;

/** Text helpers (no binding of them is asked for by built code). */
public class TextModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
