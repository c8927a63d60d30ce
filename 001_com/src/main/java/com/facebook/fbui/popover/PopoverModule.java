package com.facebook.fbui.popover;

import com.facebook.inject.AbstractLibraryModule;

/** The module of popover menus; they are made where they are used, nothing is bound. */
public class PopoverModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
