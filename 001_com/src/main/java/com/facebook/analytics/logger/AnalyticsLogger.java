package com.facebook.analytics.logger;

import com.facebook.analytics.HoneyAnalyticsEvent;

/** Takes the app's analytics events. */
public interface AnalyticsLogger {
  void reportEvent(HoneyAnalyticsEvent event);

  /** Reports that the user acted in the tagged part of the app. */
  default void log(com.facebook.analytics.tagging.AnalyticsTag module) {
    reportEvent(new HoneyClientEvent("module_event").setTag(module.toString()));
  }

  /** Reports the user's interaction (a tap, a swipe) with the screen. */
  default void logInteraction(String interaction) {
    reportEvent(new HoneyClientEvent("interaction").addParameter("interaction", interaction));
  }

  /** Reports that the user is now in the tagged part of the app. */
  default void setModuleTag(com.facebook.analytics.tagging.AnalyticsTag module,
      boolean fromUserAction) {
    log(module);
  }
}
