package com.facebook.megaphone.module;

import com.facebook.inject.AbstractLibraryModule;

/** The megaphone module the news feed requires: no built code asks the injector for anything of it. */
public class MegaphoneModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
