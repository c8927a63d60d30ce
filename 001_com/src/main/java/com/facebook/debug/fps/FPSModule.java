package com.facebook.debug.fps;

import com.facebook.inject.AbstractLibraryModule;

/** Frame-rate logging; nothing of it is bound yet. */
public class FPSModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
