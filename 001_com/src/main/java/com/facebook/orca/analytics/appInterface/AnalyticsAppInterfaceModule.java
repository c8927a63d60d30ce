package com.facebook.orca.analytics.appInterface;

import com.facebook.inject.AbstractLibraryModule;

/** The analytics tag of the messaging part. */
public class AnalyticsAppInterfaceModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
