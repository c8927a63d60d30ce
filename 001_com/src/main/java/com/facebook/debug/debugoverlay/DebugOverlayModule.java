package com.facebook.debug.debugoverlay;

import com.facebook.inject.AbstractLibraryModule;

/** The debug overlay and the tag sets parts add to it. */
public class DebugOverlayModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
