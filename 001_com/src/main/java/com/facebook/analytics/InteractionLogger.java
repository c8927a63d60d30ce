/*
 * Passes ready-built client events straight to its analytics logger. getInstance resolves that
 * logger from the injector and makes a new InteractionLogger on every call.
 */
package com.facebook.analytics;

import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.inject.InjectorLike;

/** Logs the viewer's interactions with screens as analytics events. */
public class InteractionLogger {
  private final AnalyticsLogger analyticsLogger;

  public InteractionLogger(AnalyticsLogger analyticsLogger) {
    this.analyticsLogger = analyticsLogger;
  }

  public static InteractionLogger getInstance(InjectorLike injector) {
    return new InteractionLogger(injector.getInstance(AnalyticsLogger.class));
  }

  /**
   * Adds nothing to the event; the caller fills in all its parameters.
   */
  public void logEvent(HoneyClientEvent event) {
    analyticsLogger.reportEvent(event);
  }
}
