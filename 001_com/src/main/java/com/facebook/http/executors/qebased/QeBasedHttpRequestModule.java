package com.facebook.http.executors.qebased;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The module of the experiment-chosen request executors that the HTTP module installs; the
 * built code asks it for nothing.
 */
public class QeBasedHttpRequestModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
  }
}
