package com.facebook.debug.gc;

import com.facebook.inject.AbstractLibraryModule;

/** The garbage collection debug module the news feed requires: no built code asks the injector for anything of it. */
public class GcModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
