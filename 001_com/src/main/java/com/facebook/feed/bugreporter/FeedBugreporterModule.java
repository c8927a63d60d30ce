package com.facebook.feed.bugreporter;

import com.facebook.inject.AbstractLibraryModule;

/** The feed bug reporter module the news feed requires: no built code asks the injector for anything of it. */
public class FeedBugreporterModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
