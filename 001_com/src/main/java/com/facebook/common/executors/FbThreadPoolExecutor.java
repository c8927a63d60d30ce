package com.facebook.common.executors;

import com.facebook.inject.Lazy;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * {@link ThreadPoolExecutor} that generates {@link LoggingRunnable} tasks.  This variant
 * disallows shutting down the executor.
 */
public class FbThreadPoolExecutor extends ThreadPoolExecutor {

  private static final String TAG = FbThreadPoolExecutor.class.getSimpleName();

  private final Lazy<ThreadWorkLogger> threadWorkLogger;

  public FbThreadPoolExecutor(
      int corePoolSize,
      int maximumPoolSize,
      long keepAliveTime,
      TimeUnit unit,
      BlockingQueue<Runnable> workQueue,
      ThreadFactory threadFactory,
      Lazy<ThreadWorkLogger> threadWorkLogger) {

    super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
    this.threadWorkLogger = threadWorkLogger;
  }

  /**
   * @param threadFactory factory for the pool's threads.
   * @return An instance of this class backed by an {@link LinkedBlockingQueue}.
   */
  public static FbThreadPoolExecutor create(
      ThreadFactory threadFactory,
      Lazy<ThreadWorkLogger> threadWorkLogger) {
    // One thread with an unbounded queue, so tasks run one at a time in submission order.
    return new FbThreadPoolExecutor(
        1,
        1,
        0,
        TimeUnit.MILLISECONDS,
        new LinkedBlockingQueue<Runnable>(),
        threadFactory,
        threadWorkLogger);
  }

  /**
   * @param threadFactory factory for the pool's threads.
   * @return An instance of this class backed by an {@link LinkedBlockingQueue}.
   */
  public static FbThreadPoolExecutor create(
      int nThreads,
      ThreadFactory threadFactory,
      Lazy<ThreadWorkLogger> lazy) {
    // nThreads must be at least 1, or ThreadPoolExecutor throws IllegalArgumentException. With an
    // unbounded queue the pool never grows past nThreads.
    return new FbThreadPoolExecutor(
        nThreads,
        nThreads,
        0,
        TimeUnit.MILLISECONDS,
        new LinkedBlockingQueue<Runnable>(),
        threadFactory,
        lazy);
  }

  /**
   * The inherited submit methods also go through execute, so their futures run inside a
   * LoggingRunnable too.
   */
  @Override
  public void execute(Runnable task) {
    super.execute(new LoggingRunnable(task, threadWorkLogger.get(), TAG));
  }

  /**
   * Shutdown is refused in both forms, and core threads do not time out. Once started, the pool's
   * threads keep running, and code sharing this executor cannot stop it.
   */
  @Override
  public void shutdown() {
    throw new IllegalStateException("should never shut down " + getClass().getName());
  }

  @Override
  public List<Runnable> shutdownNow() {
    throw new IllegalStateException("should never shut down " + getClass().getName());
  }
}
