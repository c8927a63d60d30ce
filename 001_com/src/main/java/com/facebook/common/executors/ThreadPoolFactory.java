/*
 * Holds the injected default priority, core-count source and lazy work logger, and builds new
 * foreground, default and scheduled pools from them. getInstance creates the single shared factory
 * once, under its own class lock and inside the Singleton and Context scopes.
 */
package com.facebook.common.executors;

import android.annotation.SuppressLint;

import com.facebook.backgroundtasks.stats.DefaultThreadWorkLogger;
import com.facebook.common.cpu.ProcessorInfoUtil;
import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeStack;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Creates the common thread pool configurations.
 */
@SuppressLint({"BadMethodUse-com.facebook.common.executors.FbThreadPoolExecutor.newFixedThreadPool",
        "BadMethodUse-java.util.concurrent.ThreadPoolExecutor._Constructor"})
@Singleton
public class ThreadPoolFactory {

  // Null until getInstance first succeeds; guarded by the ThreadPoolFactory class lock, which is
  // separate from NamedThreadFactory's.
  private static ThreadPoolFactory instance;

  private final ProcessorInfoUtil processorInfoUtil;
  @DefaultWorkerThreadPriority
  private final ThreadPriority defaultThreadPriority;
  private final Lazy<ThreadWorkLogger> threadWorkLogger;

  public static ThreadPoolFactory getInstance(InjectorLike injector) {
    synchronized (ThreadPoolFactory.class) {
      if (instance == null) {
        ScopeStack scopeStack = ScopeStack.get();
        scopeStack.enterScope(Singleton.class);
        try {
          ContextScope scope = (ContextScope) injector.getInstance(ContextScope.class);
          scope.enter();
          try {
            // Built from getFbInjector. If this throws, instance stays null, both scopes are still
            // exited, and a later call retries.
            instance = createInstance(injector.getFbInjector());
          } finally {
            scope.exit();
          }
        } finally {
          scopeStack.exitScope(Singleton.class);
        }
      }
    }
    return instance;
  }

  private static ThreadPoolFactory createInstance(InjectorLike injector) {
    return new ThreadPoolFactory(
      injector.getAnnotatedInstance(ThreadPriority.class, DefaultWorkerThreadPriority.class),
      (ProcessorInfoUtil) ProcessorInfoUtil.getInstance(injector),
      DefaultThreadWorkLogger.getLazyInstance(injector));
  }

  @Inject
  public ThreadPoolFactory(
      ThreadPriority defaultThreadPriority,
      ProcessorInfoUtil processorInfoUtil,
      Lazy<ThreadWorkLogger> threadWorkLogger) {
    this.defaultThreadPriority = defaultThreadPriority;
    this.processorInfoUtil = processorInfoUtil;
    this.threadWorkLogger = threadWorkLogger;
  }

  /**
   * Creates an FbThreadPoolExecutor sized to the number of cores plus 1, running at
   * foreground priority.
   */
  public final FbThreadPoolExecutor createForegroundExecutor() {
    // Ignores the injected default priority and always uses FOREGROUND.
    NamedThreadFactory threadFactory =
      new NamedThreadFactory("foreground-", ThreadPriority.FOREGROUND);
    // For example, 4 cores give a pool size of 5, with threads named "foreground-1" onward. Each
    // call builds a new executor.
    return FbThreadPoolExecutor.create(
      getCoreCount() + 1,
      threadFactory,
      this.threadWorkLogger);
  }

  /**
   * Creates an FbThreadPoolExecutor with 5 core threads, at most 128 threads, a 1 second
   * keep-alive time and a work queue holding up to 10 tasks.
   */
  public final FbThreadPoolExecutor createDefaultExecutor() {
    // Each call makes a new factory, so threads in separate default pools are both numbered from
    // "default-1".
    return new FbThreadPoolExecutor(5, 128, 1, TimeUnit.SECONDS,
      new LinkedBlockingQueue<Runnable>(10),
      new NamedThreadFactory("default-", this.defaultThreadPriority),
      this.threadWorkLogger);
  }

  /**
   * Creates an FbScheduledThreadPoolExecutor with a default of 3 core threads for scheduling tasks
   */
  public final FbScheduledThreadPoolExecutor createScheduledExecutor() {
    // Each call returns a new executor; none are cached by this class.
    return new FbScheduledThreadPoolExecutor(
      3,
      new NamedThreadFactory("scheduled-", this.defaultThreadPriority),
      this.threadWorkLogger);
  }

  // Queried on each createForegroundExecutor call rather than stored.
  private int getCoreCount() {
    return this.processorInfoUtil.getCoreCount();
  }
}
