package com.facebook.api.feed.mutators;

import com.facebook.common.errorreporting.ErrorReportingModule;
import com.facebook.common.time.TimeModule;
import com.facebook.inject.AbstractLibraryModule;

/**
 * The feed mutators (story, feedback, video): they are built on demand from what these modules
 * give.
 */
public class ApiFeedMutatorsModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    require(ErrorReportingModule.class);
    require(TimeModule.class);
  }
}
