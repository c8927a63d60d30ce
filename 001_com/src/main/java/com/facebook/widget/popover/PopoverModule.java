package com.facebook.widget.popover;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The popover widget's module; it binds nothing the built code asks for.
 */
public class PopoverModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
  }
}
