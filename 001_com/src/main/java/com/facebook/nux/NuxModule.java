package com.facebook.nux;

import com.facebook.inject.AbstractLibraryModule;

/** The NUX flows' module (no binding of it is asked for by built code). */
public class NuxModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
