package com.facebook.graphsearch.status;

import com.facebook.inject.AbstractLibraryModule;

/** The graph search status module the news feed requires: no built code asks the injector for anything of it. */
public class GraphSearchStatusModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
