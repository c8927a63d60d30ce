package com.facebook.story;

import com.facebook.inject.AbstractLibraryModule;

/** Stories' helpers (no binding of them is asked for by built code). */
public class StoryModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
