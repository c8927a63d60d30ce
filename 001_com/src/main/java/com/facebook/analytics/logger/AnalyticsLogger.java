package com.facebook.analytics.logger;

import com.facebook.analytics.HoneyAnalyticsEvent;

/** Takes the app's analytics events. */
public interface AnalyticsLogger {
  void reportEvent(HoneyAnalyticsEvent event);

  /** Reports that the user acted in the tagged part of the app. */
  default void log(com.facebook.analytics.tagging.AnalyticsTag module) {
    reportEvent(new HoneyClientEvent("module_event").setTag(module.toString()));
  }
}
