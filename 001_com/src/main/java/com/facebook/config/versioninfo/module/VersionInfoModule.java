package com.facebook.config.versioninfo.module;

import com.facebook.inject.AbstractLibraryModule;

/**
 * Module of the app-version info (AppVersionInfo). Written by the social3 part with no bindings so that ServerConfigModule, which
 * installs it, builds; the foundation part owns this package.
 */
public class VersionInfoModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
