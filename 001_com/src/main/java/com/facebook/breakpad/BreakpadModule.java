package com.facebook.breakpad;

import com.facebook.inject.AbstractLibraryModule;

/** Native crash reports; no native code runs here, so nothing is bound. */
public class BreakpadModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
