package com.facebook.lowdatamode.interfaces;

import com.facebook.inject.AbstractLibraryModule;

/** The low data mode interface module the news feed requires: no built code asks the injector for anything of it. */
public class LDMInterfaceModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
