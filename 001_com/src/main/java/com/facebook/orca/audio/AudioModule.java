package com.facebook.orca.audio;

import com.facebook.inject.AbstractLibraryModule;

/** Voice clips: their recorder and player queue are built on request. */
public class AudioModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
