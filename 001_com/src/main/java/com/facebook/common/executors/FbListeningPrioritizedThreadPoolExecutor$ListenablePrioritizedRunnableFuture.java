/*
 * A queued task that pairs a ListenableFutureTask with its TaskPriority. Every future method
 * forwards to that task, and run starts it, so the task's listeners fire when the work completes.
 * PriorityComparator reads the priority to order the queue.
 */
package com.facebook.common.executors;

import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.ForwardingListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

/** A queued task together with its priority. */
class FbListeningPrioritizedThreadPoolExecutor$ListenablePrioritizedRunnableFuture<T>
    extends ForwardingListenableFuture<T> implements RunnableFuture<T> {
  /**
   * delegate() returns this task, so get, cancel and addListener all act on it.
   */
  private final ListenableFutureTask<T> task;
  /**
   * Package-visible so that PriorityComparator can read it.
   */
  final PrioritizedExecutorService$TaskPriority priority;

  FbListeningPrioritizedThreadPoolExecutor$ListenablePrioritizedRunnableFuture(
      Runnable runnable, PrioritizedExecutorService$TaskPriority priority) {
    // The Runnable form completes with a null result.
    this.task = ListenableFutureTask.create(runnable, null);
    this.priority = priority;
  }

  FbListeningPrioritizedThreadPoolExecutor$ListenablePrioritizedRunnableFuture(
      Callable<T> callable, PrioritizedExecutorService$TaskPriority priority) {
    this.task = ListenableFutureTask.create(callable);
    this.priority = priority;
  }

  @Override
  protected ListenableFutureTask<T> delegate() {
    return task;
  }

  @Override
  public void run() {
    task.run();
  }
}
