/*
 * Registers this package's generated injection bindings and requires no other modules.
 */
package com.facebook.ui.flyout;

import com.facebook.inject.AbstractLibraryModule;

public class FlyoutModule extends AbstractLibraryModule {

  @Override
  protected final void configure() {
    bindGeneratedComponents();
  }
}
