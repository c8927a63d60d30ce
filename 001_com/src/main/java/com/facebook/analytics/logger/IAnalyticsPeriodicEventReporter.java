package com.facebook.analytics.logger;

/** A part's figures that the analytics client reports at intervals. */
public interface IAnalyticsPeriodicEventReporter {
}
