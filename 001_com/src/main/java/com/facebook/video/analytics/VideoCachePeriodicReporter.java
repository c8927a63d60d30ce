package com.facebook.video.analytics;

import com.facebook.analytics.logger.IAnalyticsPeriodicEventReporter;

import javax.inject.Inject;

/** The video cache's figures among the periodic reports. */
public class VideoCachePeriodicReporter implements IAnalyticsPeriodicEventReporter {
  @Inject
  public VideoCachePeriodicReporter() {
  }
}
