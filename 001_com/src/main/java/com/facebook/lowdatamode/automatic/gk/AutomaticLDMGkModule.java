package com.facebook.lowdatamode.automatic.gk;

import com.facebook.inject.AbstractLibraryModule;

/** The automatic low data mode gatekeeper module the news feed requires: no built code asks the injector for anything of it. */
public class AutomaticLDMGkModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
