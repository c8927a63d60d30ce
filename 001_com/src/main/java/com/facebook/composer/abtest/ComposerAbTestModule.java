package com.facebook.composer.abtest;

import com.facebook.inject.AbstractLibraryModule;

/** The composer's experiments (no built code asks the injector for anything of it). */
public class ComposerAbTestModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
