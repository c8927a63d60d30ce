package com.facebook.fbui.popover;

import com.facebook.inject.AbstractLibraryModule;

/** The module of popover menus; they are made where they are used, nothing is bound. */
/** The popover module the consumption gallery requires: no built code asks the injector for anything of it. */
public class PopoverModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
