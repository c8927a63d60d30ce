/*
 * Turns an experiment's info into one analytics event. logExposure and logConversion differ only
 * in the event name they hand to log, which adds the context, the experiment's name and its group
 * before passing the event to the injected analytics logger.
 */
package com.facebook.abtest.qe.log;

import com.facebook.abtest.qe.data.QuickExperimentInfo;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * Reports to the analytics logger that the viewer was shown an experiment (exposure) or did what
 * it measures (conversion).
 */
public class QuickExperimentLogger {
  private final AnalyticsLogger analyticsLogger;

  @Inject
  public QuickExperimentLogger(AnalyticsLogger analyticsLogger) {
    this.analyticsLogger = analyticsLogger;
  }

  /**
   * Makes a new logger on every call, with the AnalyticsLogger resolved from the given injector.
   */
  public static QuickExperimentLogger getInstance(InjectorLike injector) {
    return new QuickExperimentLogger(injector.getInstance(AnalyticsLogger.class));
  }

  public void logExposure(QuickExperimentInfo info, String context) {
    log("quick_experiment_exposure", info, context);
  }

  public void logConversion(QuickExperimentInfo info, String context) {
    log("quick_experiment_conversion", info, context);
  }

  /**
   * The group is "test" when isInExperiment is true and "control" otherwise, so a viewer outside
   * the experiment yields group=control.
   */
  private void log(String eventName, QuickExperimentInfo info, String context) {
    analyticsLogger.reportEvent(new HoneyClientEvent(eventName)
        .setContext(context)
        .addParameter("experiment", info.getExperimentName())
        .addParameter("group", info.isInExperiment() ? "test" : "control"));
  }
}
