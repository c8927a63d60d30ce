package com.facebook.perf;

import com.facebook.common.time.TimeModule;
import com.facebook.inject.AbstractLibraryModule;

/**
 * The performance measuring module the feed modules require; what they measure with comes from the
 * time module.
 */
public class PerfModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    require(TimeModule.class);
  }
}
