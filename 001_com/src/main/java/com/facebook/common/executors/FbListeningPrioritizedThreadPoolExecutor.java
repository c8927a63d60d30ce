/*
 * Runs prioritized tasks on a pool whose queue orders work with a priority comparator. Prioritized
 * submits wrap the task in a logging runnable or callable, then in a listenable prioritized future
 * that carries the priority, and hand that future to the delegate pool. The inherited submits
 * reach the b overrides, which add the same logging wrapper before the base class builds the task.
 */
package com.facebook.common.executors;

import com.facebook.inject.Lazy;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Prioritized thread pool executor whose tasks are logged.
 */
public class FbListeningPrioritizedThreadPoolExecutor
    extends AbstractListeningExecutorService
    implements ListeningPrioritizedExecutorService {

  private static final String TAG =
      FbListeningPrioritizedThreadPoolExecutor.class.getSimpleName();

  /**
   * The pool that runs the tasks; execute passes commands straight to it without adding a logging
   * wrapper.
   */
  private final ExecutorService delegate;
  private final Lazy<ThreadWorkLogger> threadWorkLogger;

  private static BlockingQueue<Runnable> createQueue() {
    // 11 is the default initial capacity of PriorityBlockingQueue
    return new PriorityBlockingQueue<Runnable>(
        11, new FbListeningPrioritizedThreadPoolExecutor$PriorityComparator((byte) 0));
  }

  /**
   * Only the time unit, thread factory and logger shape the pool. Keep-alive is zero and core size
   * equals max, so idle threads are not reclaimed.
   */
  private FbListeningPrioritizedThreadPoolExecutor(
      int corePoolSize,
      int maxPoolSize,
      TimeUnit milliseconds,
      ThreadFactory threadFactory,
      Lazy<ThreadWorkLogger> threadWorkLogger) {
    this.threadWorkLogger = threadWorkLogger;
    // Pool sizes are always 2, whatever is passed in.
    this.delegate = new ThreadPoolExecutor(
        2,
        2,
        0L,
        milliseconds,
        createQueue(),
        threadFactory);
  }

  @Override
  public void execute(Runnable command) {
    delegate.execute(command);
  }

  public static FbListeningPrioritizedThreadPoolExecutor create(
      ThreadFactory factory,
      Lazy<ThreadWorkLogger> threadWorkLogger) {
    return new FbListeningPrioritizedThreadPoolExecutor(
        2,
        2,
        TimeUnit.MILLISECONDS,
        factory,
        threadWorkLogger);
  }

  /**
   * The logging wrapper sits inside the future, so the collector runs on the pool thread while the
   * future holds the priority the queue orders by.
   */
  private FbListeningPrioritizedThreadPoolExecutor$ListenablePrioritizedRunnableFuture<?> wrap(
      Runnable runnable,
      PrioritizedExecutorService$TaskPriority priority) {
    return new FbListeningPrioritizedThreadPoolExecutor$ListenablePrioritizedRunnableFuture<Object>(
        new LoggingRunnable(runnable, threadWorkLogger.get(), TAG),
        priority);
  }

  private <T> FbListeningPrioritizedThreadPoolExecutor$ListenablePrioritizedRunnableFuture wrap(
      Callable<T> callable,
      PrioritizedExecutorService$TaskPriority priority) {
    return new FbListeningPrioritizedThreadPoolExecutor$ListenablePrioritizedRunnableFuture<T>(
        new LoggingCallable<T>(callable, threadWorkLogger.get(), TAG),
        priority);
  }

  @Override
  public final ListenableFuture<?> submit(
      PrioritizedExecutorService$TaskPriority priority,
      Runnable task) {
    // Checked before wrapping, so a null task fails on the caller's thread rather than inside the
    // pool.
    Preconditions.checkNotNull(task);
    FbListeningPrioritizedThreadPoolExecutor$ListenablePrioritizedRunnableFuture<?> futureTask =
        wrap(task, priority);
    // Goes through execute, so the delegate queues the future itself and its comparator sees the
    // priority.
    execute(futureTask);
    return futureTask;
  }

  @Override
  public final <T> ListenableFuture<T> submit(
      PrioritizedExecutorService$TaskPriority priority,
      Callable<T> task) {
    Preconditions.checkNotNull(task);
    FbListeningPrioritizedThreadPoolExecutor$ListenablePrioritizedRunnableFuture futureTask =
        wrap(task, priority);
    execute(futureTask);
    return futureTask;
  }

  /**
   * Hook the base class uses to build tasks for its non-prioritized submits. Wrapping here logs
   * those tasks the same way, under this executor's tag.
   */
  @Override
  protected final <T> ListenableFutureTask<T> b(Callable<T> callable) {
    return super.b(new LoggingCallable<T>(callable, threadWorkLogger.get(), TAG));
  }

  @Override
  protected final <T> ListenableFutureTask<T> b(Runnable runnable, T value) {
    return super.b(new LoggingRunnable(runnable, threadWorkLogger.get(), TAG), value);
  }
}
