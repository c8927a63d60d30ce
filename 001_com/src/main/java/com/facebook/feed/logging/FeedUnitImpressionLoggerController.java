/*
 * Keeps one process-wide impression buffer: getInstance builds the controller once, taking the
 * AnalyticsLogger from the first injector it is given, and flush sends each buffered event to that
 * logger in list order, then empties the buffer.
 */
package com.facebook.feed.logging;

import com.facebook.analytics.HoneyAnalyticsEvent;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.Lists;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the feed units' impression events and hands them to the analytics logger when the
 * viewport flushes them.
 */
@Singleton
public class FeedUnitImpressionLoggerController {
  private static FeedUnitImpressionLoggerController instance;

  private final AnalyticsLogger analyticsLogger;
  private final List<HoneyAnalyticsEvent> pendingImpressions = Lists.newArrayList();

  @Inject
  public FeedUnitImpressionLoggerController(AnalyticsLogger analyticsLogger) {
    this.analyticsLogger = analyticsLogger;
  }

  public static synchronized FeedUnitImpressionLoggerController getInstance(
      InjectorLike injector) {
    // Later calls return the first instance and ignore their injector, so the logger is fixed at
    // first use.
    if (instance == null) {
      instance = new FeedUnitImpressionLoggerController(
          injector.getInstance(AnalyticsLogger.class));
    }
    return instance;
  }

  public synchronized void flush() {
    for (HoneyAnalyticsEvent event : pendingImpressions) {
      analyticsLogger.reportEvent(event);
    }
    // Clearing comes after the loop, so if reportEvent throws, every event stays buffered,
    // including ones already sent, and the next flush sends them again.
    pendingImpressions.clear();
  }
}
