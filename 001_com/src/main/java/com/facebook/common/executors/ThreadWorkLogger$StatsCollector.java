package com.facebook.common.executors;

/** Times one piece of work from start to stop. */
public interface ThreadWorkLogger$StatsCollector {
  void start();

  void stop(boolean success);

  default void report(boolean success) {
    stop(success);
  }
}
