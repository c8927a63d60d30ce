package com.facebook.video.reflex;

import com.facebook.inject.AbstractLibraryModule;

/** The video players' views under the reflex renderer; nothing of it is bound yet. */
public class VideoReflexModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
