package com.facebook.common.executors;

/** Measures the pieces of work that the app's threads run. */
public interface ThreadWorkLogger {
  boolean isEnabled();

  ThreadWorkLogger$StatsCollector createStatsCollector(String category, String name);

  default ThreadWorkLogger$StatsCollector newStatsCollector(String category, String name) {
    return createStatsCollector(category, name);
  }
}
