/*
 * Library injection module whose configuration requires the Android module, then fetches its
 * binder.
 */
package com.facebook.common.ui.util;

import com.facebook.common.android.AndroidModule;
import com.facebook.inject.AbstractLibraryModule;

public class DynamicLayoutUtilModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    require(AndroidModule.class);

    binder();
  }
}
