package com.facebook.fql;

import com.facebook.inject.AbstractLibraryModule;

/** FQL queries: FqlApiRequestHelper builds them and needs no binding. */
public class FqlModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
