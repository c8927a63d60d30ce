package com.facebook.composer.minutiae.abtest;

import com.facebook.inject.AbstractLibraryModule;

/** The composer minutiae experiments module the news feed requires: no built code asks the injector for anything of it. */
public class MinutiaeQEModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
