/*
 * Binds AnalyticsLogger to DefaultAnalyticsLogger, so requests for the logger interface get that
 * @Singleton implementation.
 */
package com.facebook.analytics;

import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.DefaultAnalyticsLogger;
import com.facebook.inject.AbstractLibraryModule;

public class AnalyticsClientModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    bind(AnalyticsLogger.class).to(DefaultAnalyticsLogger.class);
  }
}
