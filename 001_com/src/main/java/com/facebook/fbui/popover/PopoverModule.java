package com.facebook.fbui.popover;

import com.facebook.inject.AbstractLibraryModule;

/** The popover module the consumption gallery requires: no built code asks the injector for anything of it. */
public class PopoverModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
