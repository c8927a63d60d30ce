package com.facebook.fbui.tinyclicks.module;

import com.facebook.inject.AbstractLibraryModule;

/** Tiny click handling: no built code asks the injector for anything of it. */
public class TinyClicksModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
