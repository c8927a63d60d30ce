package com.facebook.ui.drawers;

import com.facebook.inject.AbstractLibraryModule;

/** The screens' side drawers; the controller is made on demand, nothing is bound. */
/** The drawer module the consumption gallery requires: no built code asks the injector for anything of it. */
public class DrawerModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
