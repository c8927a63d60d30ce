package com.facebook.common.userinteraction;

import com.facebook.inject.AbstractLibraryModule;

/**
 * Module of the user-interaction tracking (UserInteractionController). Written by the social3 part with no bindings so that ServerConfigModule, which
 * installs it, builds; the foundation part owns this package.
 */
public class UserInteractionModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
