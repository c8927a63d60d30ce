/*
 * Tracks one task's retry state for the runner. activeCount counts back-offs since the last reset,
 * and nextRetryTime holds when the next attempt is due. startTask opens a stats collector and
 * executes the task, and reportStats must follow to report and clear that collector.
 */
package com.facebook.backgroundtasks;

import com.facebook.common.executors.ThreadWorkLogger;
import com.facebook.common.executors.ThreadWorkLogger$StatsCollector;
import com.facebook.common.time.Clock;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Data structure for information about a Background Task.
 */
class TaskInfo {
  private final BackgroundTask task;
  private long nextRetryTime;
  private int activeCount;
  private boolean skipped;

  private ThreadWorkLogger$StatsCollector statsCollector;

  public TaskInfo(BackgroundTask task) {
    this.task = task;
  }

  @Override
  public String toString() {
    return task.getName();
  }

  public final BackgroundTask getTask() {
    return task;
  }

  public final boolean isActive() {
    return activeCount > 0;
  }

  public final void reset() {
    activeCount = 0;
  }

  public final void setSkipped(boolean skipped) {
    this.skipped = skipped;
  }

  public final boolean isSkipped() {
    return skipped;
  }

  public final boolean isBackingOff(Clock clock) {
    return isActive() && clock.now() < nextRetryTime;
  }

  /**
   * While backing off, returns the time left until nextRetryTime. Otherwise it returns the task's
   * own timeout, which AbstractBackgroundTask sets to -1.
   */
  public final long getDelayMs(Clock clock) {
    return isBackingOff(clock) ? nextRetryTime - clock.now() : task.getTimeoutMs();
  }

  /**
   * Schedules the next retry, doubling the delay for each repeated back-off
   * up to maxDelayMs.
   */
  public final void backOff(Clock clock, long initialDelayMs, long maxDelayMs) {
    // The delay doubles once per earlier back-off and stops once it reaches the cap. With initial
    // 1000 and max 5000, the third back-off gives 4000. The fourth reaches 8000, which min clamps
    // to 5000.
    activeCount++;
    long delayMs = initialDelayMs;
    for (int i = activeCount-1; i > 0; --i) {
      if (delayMs >= maxDelayMs) {
        break;
      }
      delayMs *= 2;
    }
    nextRetryTime = clock.now() + Math.min(delayMs, maxDelayMs);
  }

  public final ListenableFuture<BackgroundResult> startTask(ThreadWorkLogger threadWorkLogger) {
    statsCollector = threadWorkLogger.newStatsCollector("BackgroundTask", task.getName());
    statsCollector.start();
    return task.execute();
  }

  public final void reportStats(boolean mayHaveWork) {
    // Throws IllegalStateException if startTask has not run since the last report. Clearing the
    // collector makes a repeated report fail the same way.
    Preconditions.checkState(statsCollector != null, "start must be called before reportStats");
    statsCollector.report(mayHaveWork);
    statsCollector = null;
  }
}
