/*
 * Makes the executors module a requirement, then registers this package's generated injection
 * bindings.
 */
package com.facebook.ui.futures;

import com.facebook.common.executors.ExecutorsModule;
import com.facebook.inject.AbstractLibraryModule;

public class FuturesModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    require(ExecutorsModule.class);
    bindGeneratedComponents();
  }
}
