package com.facebook.feed.util.injection;

import com.facebook.inject.AbstractLibraryModule;

/** The feed's client-side injection: no built code asks the injector for anything of it. */
public class FeedClientSideInjectionModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
