/*
 * Registers this package's generated injection bindings and requires no other modules.
 */
package com.facebook.ui.fragmentpool;

import com.facebook.inject.AbstractLibraryModule;

public class FragmentPoolModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    bindGeneratedComponents();
  }
}
