package com.facebook.periodicreporters;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The periodic reporters' module the image stack requires; it binds nothing the built code asks for.
 */
public class PeriodicReportersModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
  }
}
