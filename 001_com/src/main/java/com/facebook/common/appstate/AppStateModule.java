package com.facebook.common.appstate;

import com.facebook.inject.AbstractLibraryModule;

/**
 * Module of the app-state tracking (AppStateManager). Written by the social3 part with no bindings so that ServerConfigModule, which
 * installs it, builds; the foundation part owns this package.
 */
public class AppStateModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
