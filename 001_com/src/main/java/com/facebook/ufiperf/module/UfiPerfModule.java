package com.facebook.ufiperf.module;

import com.facebook.inject.AbstractLibraryModule;

/** UFI performance logging: no built code asks the injector for anything of it. */
public class UfiPerfModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
