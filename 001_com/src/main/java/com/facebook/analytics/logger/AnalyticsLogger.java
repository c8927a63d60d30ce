package com.facebook.analytics.logger;

import com.facebook.analytics.HoneyAnalyticsEvent;

/** Takes the app's analytics events. */
public interface AnalyticsLogger {
  void reportEvent(HoneyAnalyticsEvent event);
}
