package com.facebook.graphsearch.bootstrap.db.module;

import com.facebook.inject.AbstractLibraryModule;

/** The search bootstrap's database module graph search requires: no built code asks the injector for anything of it. */
public class BootstrapDbModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
