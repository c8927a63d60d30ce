package com.facebook.video.reflex;

import com.facebook.inject.AbstractLibraryModule;
import com.facebook.reflex.compatibility.IsActivityReflexEnabled;

/** The video players' views under the reflex renderer: off unless a module binds it on. */
public class VideoReflexModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    bindDefault(Boolean.class).annotatedWith(IsActivityReflexEnabled.class).toInstance(false);
  }
}
