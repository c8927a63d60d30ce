package com.facebook.location.ui;

import com.facebook.inject.AbstractLibraryModule;

/** The location screens' helpers: no built code asks the injector for anything of them. */
public class LocationUiModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
