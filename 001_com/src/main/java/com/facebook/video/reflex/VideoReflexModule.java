package com.facebook.video.reflex;

import com.facebook.inject.AbstractLibraryModule;
import com.facebook.reflex.compatibility.ReflexCommonModule;

/** The video players' views under the reflex renderer: the flag comes from the reflex module. */
public class VideoReflexModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    require(ReflexCommonModule.class);
  }
}
