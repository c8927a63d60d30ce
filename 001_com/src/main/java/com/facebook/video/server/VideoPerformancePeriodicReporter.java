package com.facebook.video.server;

import com.facebook.analytics.logger.IAnalyticsPeriodicEventReporter;

import javax.inject.Inject;

/** The video server's performance figures among the periodic reports. */
public class VideoPerformancePeriodicReporter implements IAnalyticsPeriodicEventReporter {
  @Inject
  public VideoPerformancePeriodicReporter() {
  }
}
