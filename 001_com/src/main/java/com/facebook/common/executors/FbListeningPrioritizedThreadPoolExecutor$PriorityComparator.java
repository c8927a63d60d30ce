/*
 * Compares queued runnables by TaskPriority. A runnable that is not a
 * ListenablePrioritizedRunnableFuture counts as NORMAL.
 */
package com.facebook.common.executors;

import java.util.Comparator;

/** Orders queued tasks by priority; tasks without one count as NORMAL. */
class FbListeningPrioritizedThreadPoolExecutor$PriorityComparator implements Comparator<Runnable> {
  /**
   * The byte argument is not used.
   */
  FbListeningPrioritizedThreadPoolExecutor$PriorityComparator(byte ignored) {}

  @Override
  public int compare(Runnable a, Runnable b) {
    // Enum compareTo follows declaration order HIGH, NORMAL, LOW, so HIGH sorts first; for
    // example, HIGH against a plain runnable (NORMAL) gives a negative result.
    return priorityOf(a).compareTo(priorityOf(b));
  }

  private static PrioritizedExecutorService$TaskPriority priorityOf(Runnable runnable) {
    if (runnable instanceof FbListeningPrioritizedThreadPoolExecutor$ListenablePrioritizedRunnableFuture) {
      return ((FbListeningPrioritizedThreadPoolExecutor$ListenablePrioritizedRunnableFuture<?>) runnable).priority;
    }
    return PrioritizedExecutorService$TaskPriority.NORMAL;
  }
}
