package com.facebook.offlinemode.executor;

import com.facebook.inject.AbstractLibraryModule;

/** The offline mode executor: no built code asks the injector for anything of it. */
public class OfflineModeModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
