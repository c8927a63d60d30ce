/*
 * Scheduled executor that wraps each runnable or callable given to schedule, scheduleAtFixedRate
 * and scheduleWithFixedDelay in a logging wrapper, so the thread work logger times its runs under
 * this class's tag. Tasks passed to execute reach the same schedule override through the base
 * class. The factory methods build a pool with one core thread.
 */
package com.facebook.common.executors;

import android.annotation.TargetApi;

import com.facebook.backgroundtasks.stats.DefaultThreadWorkLogger;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * {@link ScheduledThreadPoolExecutor} that wraps its tasks in {@link LoggingRunnable} and
 * {@link LoggingCallable}.
 */
public class FbScheduledThreadPoolExecutor extends ScheduledThreadPoolExecutor {

  private static final String TAG = FbScheduledThreadPoolExecutor.class.getSimpleName();

  /**
   * Read through get each time a task is wrapped, not at construction.
   */
  private final Lazy<ThreadWorkLogger> threadWorkLogger;

  /**
   * Nothing is cached: each call returns a fresh single-thread executor from createDefault, with
   * its own thread.
   */
  public static ScheduledExecutorService getInstance(
      final InjectorLike injector) {
    return createDefault(injector);
  }

  public FbScheduledThreadPoolExecutor(
      int corePoolSize,
      ThreadFactory threadFactory,
      Lazy<ThreadWorkLogger> threadWorkLogger) {
    super(corePoolSize, threadFactory);
    this.threadWorkLogger = threadWorkLogger;
  }

  /**
   * @param threadFactory factory for the executor's threads.
   * @return An instance of this class.
   */
  public static FbScheduledThreadPoolExecutor create(
      ThreadFactory threadFactory,
      Lazy<ThreadWorkLogger> threadWorkLogger) {
    // One core thread. ScheduledThreadPoolExecutor keeps its queue unbounded, so extra tasks wait
    // in the queue rather than adding threads.
    return new FbScheduledThreadPoolExecutor(1, threadFactory, threadWorkLogger);
  }

  /**
   * Tasks built through newTaskFor are wrapped once when they pass through execute, which routes
   * through schedule, so they are logged like scheduled ones.
   */
  @TargetApi(9)
  @Override
  protected <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
    return super.newTaskFor(runnable, value);
  }

  @TargetApi(9)
  @Override
  protected <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
    return super.newTaskFor(callable);
  }

  @Override
  public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
    // The base class schedules the wrapper, not the caller's runnable.
    return super.schedule(wrap(command), delay, unit);
  }

  @Override
  public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
    return super.schedule(wrap(callable), delay, unit);
  }

  @Override
  public ScheduledFuture<?> scheduleAtFixedRate(
      Runnable command,
      long initialDelay,
      long period,
      TimeUnit unit) {
    // The wrapper is made once, and the same LoggingRunnable instance runs on every period.
    return super.scheduleAtFixedRate(wrap(command), initialDelay, period, unit);
  }

  @Override
  public ScheduledFuture<?> scheduleWithFixedDelay(
      Runnable command,
      long initialDelay,
      long delay,
      TimeUnit unit) {
    return super.scheduleWithFixedDelay(wrap(command), initialDelay, delay, unit);
  }

  private LoggingRunnable wrap(Runnable task) {
    // Makes a new wrapper, and a new logger lookup, for each scheduled task.
    return new LoggingRunnable(task, threadWorkLogger.get(), TAG);
  }

  private <E> LoggingCallable<E> wrap(Callable<E> task) {
    return new LoggingCallable<E>(task, threadWorkLogger.get(), TAG);
  }

  private static ScheduledExecutorService createDefault(InjectorLike injector) {
    // Threads take the ExecutorThread- name prefix and the injector's default worker priority.
    return new FbScheduledThreadPoolExecutor(
        1,
        new NamedThreadFactory(
            "ExecutorThread-",
            injector.getAnnotatedInstance(ThreadPriority.class, DefaultWorkerThreadPriority.class)),
        DefaultThreadWorkLogger.getLazy(injector));
  }
}
