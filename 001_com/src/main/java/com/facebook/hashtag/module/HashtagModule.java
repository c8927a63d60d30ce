package com.facebook.hashtag.module;

import com.facebook.hashtag.annotation.IsHashtagEnabled;
import com.facebook.inject.AbstractLibraryModule;

/**
 * The hashtag module the tagging module requires: hashtags in texts are links.
 */
public class HashtagModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    bind(Boolean.class).annotatedWith(IsHashtagEnabled.class).toInstance(true);
  }
}
