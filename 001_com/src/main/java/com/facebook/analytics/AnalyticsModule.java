package com.facebook.analytics;

import com.facebook.inject.AbstractLibraryModule;

/** Analytics: the analytics client's module; nothing else of it is asked for by built code. */
public class AnalyticsModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    require(AnalyticsClientModule.class);
  }
}
