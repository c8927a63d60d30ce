package com.facebook.common.appstate;

import com.facebook.inject.AbstractLibraryModule;

public class AppStateModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    // AppStateManager is a concrete singleton that the injector builds on first use.
  }
}
