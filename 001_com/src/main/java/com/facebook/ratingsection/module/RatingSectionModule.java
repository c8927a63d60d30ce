package com.facebook.ratingsection.module;

import com.facebook.inject.AbstractLibraryModule;

/** The rating section module the timeline requires: no built code asks the injector for anything of it. */
public class RatingSectionModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
