package com.facebook.pages.identity.analytics;

import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.inject.InjectorLike;

/** The page identity screen's analytics: its events go to the app's analytics logger. */
public class PageIdentityAnalytics {
  private final AnalyticsLogger analyticsLogger;

  public PageIdentityAnalytics(AnalyticsLogger analyticsLogger) {
    this.analyticsLogger = analyticsLogger;
  }

  public static PageIdentityAnalytics getInstance(InjectorLike injector) {
    return new PageIdentityAnalytics(injector.getInstance(AnalyticsLogger.class));
  }
}
