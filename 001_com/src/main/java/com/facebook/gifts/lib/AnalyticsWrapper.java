package com.facebook.gifts.lib;

import com.facebook.analytics.logger.AnalyticsLogger;

/** The gifts screens' analytics: events go to the app's analytics logger. */
public class AnalyticsWrapper {
  private final AnalyticsLogger analyticsLogger;

  public AnalyticsWrapper(AnalyticsLogger analyticsLogger) {
    this.analyticsLogger = analyticsLogger;
  }
}
