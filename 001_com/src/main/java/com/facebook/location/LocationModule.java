package com.facebook.location;

import com.facebook.inject.AbstractLibraryModule;

/** The device's location: LocationCache is kept one a process. */
public class LocationModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    bind(LocationCache.class).toInstance(new LocationCache());
  }
}
