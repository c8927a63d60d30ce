package com.facebook.delayedworker;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The delayed-work module the image stack requires; it binds nothing the built code asks for.
 */
public class DelayedWorkerModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
  }
}
