package com.facebook.hashtag.module;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The hashtag module the tagging module requires; it binds nothing the built code asks for.
 */
public class HashtagModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
  }
}
