/*
 * Wraps a task so a stats collector times it. The collector is made when the wrapper is built,
 * under the given prefix and the task's name. run starts the collector, runs the task, and stops
 * the collector with whether the task finished without throwing.
 */
package com.facebook.common.executors;

/** Runs a task between the start and stop of its stats collector. */
class LoggingRunnable implements ProvidesName, Runnable {
  private final Runnable delegate;
  private final ThreadWorkLogger$StatsCollector collector;

  LoggingRunnable(Runnable runnable, ThreadWorkLogger threadWorkLogger, String prefix) {
    this.delegate = runnable;
    // delegate is assigned on the line before, and getName2 reads it, so those two lines must keep
    // this order.
    this.collector = threadWorkLogger.createStatsCollector(prefix, getName2());
  }

  @Override
  public final String getName2() {
    // A task that implements ProvidesName supplies its own name; any other task is named by its
    // class name.
    return delegate instanceof ProvidesName
        ? ((ProvidesName) delegate).getName2()
        : delegate.getClass().getName();
  }

  @Override
  public void run() {
    collector.start();
    // If delegate.run throws, success stays false, stop still runs in finally, and the exception
    // then propagates.
    boolean success = false;
    try {
      delegate.run();
      success = true;
    } finally {
      collector.stop(success);
    }
  }
}
