/*
 * Turns bug reporter actions into analytics events sent through the app's analytics logger.
 */
package com.facebook.bugreporter.analytics;

import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/** Logs what the user does in the bug reporter. */
public class BugReporterAnalyticsLogger {
  private final AnalyticsLogger analyticsLogger;

  /**
   * Builds a new logger on each call; only the analytics logger it wraps comes from the injector.
   */
  public static BugReporterAnalyticsLogger getInstance(InjectorLike injector) {
    return new BugReporterAnalyticsLogger(injector.getInstance(AnalyticsLogger.class));
  }

  @Inject
  public BugReporterAnalyticsLogger(AnalyticsLogger analyticsLogger) {
    this.analyticsLogger = analyticsLogger;
  }

  public void logChooserOptionSelected(String option) {
    HoneyClientEvent event = new HoneyClientEvent("bug_report_chooser_option_selected");
    // Carries the chosen option's title as passed in, e.g. the text of the chooser row.
    event.addParameter("option", option);
    analyticsLogger.reportEvent(event);
  }
}
