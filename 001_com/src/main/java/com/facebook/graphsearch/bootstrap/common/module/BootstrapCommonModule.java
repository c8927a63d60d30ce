package com.facebook.graphsearch.bootstrap.common.module;

import com.facebook.inject.AbstractLibraryModule;

/** The search bootstrap's common module graph search requires: no built code asks the injector for anything of it. */
public class BootstrapCommonModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
