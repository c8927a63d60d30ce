package com.facebook.ui.drawers;

import com.facebook.inject.AbstractLibraryModule;

/** The screens' side drawers; the controller is made on demand, nothing is bound. */
public class DrawerModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
