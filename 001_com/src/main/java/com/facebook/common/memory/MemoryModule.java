/*
 * Binds MemoryManager to the process-wide instance; the provider passes itself as the injector.
 */
package com.facebook.common.memory;

import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.AbstractProvider;

public class MemoryModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    bind(MemoryManager.class).toProvider(new AbstractProvider<MemoryManager>() {
      @Override
      public MemoryManager get() {
        // Returns the same instance on every call after the first.
        return MemoryManager.getInstance(this);
      }
    });
  }
}
