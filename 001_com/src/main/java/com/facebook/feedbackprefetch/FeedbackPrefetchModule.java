package com.facebook.feedbackprefetch;

import com.facebook.inject.AbstractLibraryModule;

/** The feedback prefetch module the news feed requires: no built code asks the injector for anything of it. */
public class FeedbackPrefetchModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
