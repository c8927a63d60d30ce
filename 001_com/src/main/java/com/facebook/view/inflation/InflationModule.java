package com.facebook.view.inflation;

import com.facebook.inject.AbstractLibraryModule;

/** The layout inflation module: no built code asks the injector for anything of it. */
public class InflationModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
