package com.facebook.backgroundlocation.settings;

import com.facebook.inject.AbstractLibraryModule;

/** The background location settings: no built code asks the injector for anything of them. */
public class BackgroundLocationSettingsModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
