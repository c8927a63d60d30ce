package com.facebook.analytics.logger;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.inject.AbstractLibraryModule;

/**
 * The analytics logger, which the log controller and growth modules require: AnalyticsClientModule
 * binds it; AnalyticsConfig is built on request.
 */
public class AnalyticsLoggerModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    require(AnalyticsClientModule.class);
  }
}
