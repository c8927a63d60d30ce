package com.facebook.analytics;

import com.facebook.inject.AbstractLibraryModule;

/** Analytics of the default process; the logger is bound by the analytics client module. */
public class AnalyticsDefaultProcessModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
