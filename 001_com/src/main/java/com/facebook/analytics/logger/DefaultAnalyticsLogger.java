package com.facebook.analytics.logger;

import com.facebook.analytics.HoneyAnalyticsEvent;
import com.facebook.debug.log.BLog;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Stand-in for the analytics service, which is not part of the app: each event goes to the app's
 * log.
 */
@Singleton
public class DefaultAnalyticsLogger implements AnalyticsLogger {
  @Inject
  public DefaultAnalyticsLogger() {}

  @Override
  public void reportEvent(HoneyAnalyticsEvent event) {
    BLog.debug("analytics", "%s", event);
  }
}
