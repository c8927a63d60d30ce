package com.facebook.lowdatamode.automatic;

import com.facebook.inject.AbstractLibraryModule;

/** The automatic low data mode module the news feed requires: no built code asks the injector for anything of it. */
public class AutomaticLowDataModeModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
