package com.facebook.backgroundlocation.status;

import com.facebook.inject.AbstractLibraryModule;

/** The background location status: no built code asks the injector for anything of it. */
public class BackgroundLocationStatusModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
