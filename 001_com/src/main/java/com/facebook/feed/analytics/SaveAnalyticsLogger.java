package com.facebook.feed.analytics;

import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.inject.InjectorLike;

/** Logs the viewer's saves of feed items to the analytics logger. */
public class SaveAnalyticsLogger {
  private final AnalyticsLogger analyticsLogger;

  public SaveAnalyticsLogger(AnalyticsLogger analyticsLogger) {
    this.analyticsLogger = analyticsLogger;
  }

  public static SaveAnalyticsLogger getInstance(InjectorLike injector) {
    return new SaveAnalyticsLogger(injector.getInstance(AnalyticsLogger.class));
  }
}
