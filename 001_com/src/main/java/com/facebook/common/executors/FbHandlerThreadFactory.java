package com.facebook.common.executors;

import android.annotation.SuppressLint;
import android.os.HandlerThread;
import android.os.Looper;

import com.facebook.backgroundtasks.stats.DefaultThreadWorkLogger;
import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeStack;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Factory to create handler threads whose loopers log the messages they dispatch.
 */
@SuppressLint("BadMethodUse-android.os.HandlerThread._Constructor")
@Singleton
public class FbHandlerThreadFactory {
  /**
   * Shared with the handler-thread printers, which read its simple name as the log tag.
   */
  static Class<?> TAG = FbHandlerThreadFactory.class;

  final Lazy<ThreadWorkLogger> threadWorkLogger;
  final LooperLogging looperLogging;
  private final ThreadPriority workerThreadPriority;

  private static FbHandlerThreadFactory createDefault(InjectorLike injector) {
    return new FbHandlerThreadFactory(
        DefaultThreadWorkLogger.getLazy(injector),
        LooperLogging.getInstance(injector),
        injector.getAnnotatedInstance(ThreadPriority.class, DefaultWorkerThreadPriority.class));
  }

  private static FbHandlerThreadFactory INSTANCE;
  /**
   * Builds the shared instance once under the class lock, so concurrent first calls cannot create
   * two factories.
   */
  public static FbHandlerThreadFactory getInstance(InjectorLike injector) {
    synchronized (FbHandlerThreadFactory.class) {
      if (INSTANCE == null) {
        // The singleton is created inside both the singleton and the context scope.
        ScopeStack scopeStack = ScopeStack.get();
        scopeStack.enterScope(Singleton.class);
        try {
          ContextScope contextScope = injector.getInstance(ContextScope.class);
          contextScope.enter();
          try {
            // Each finally exits its scope even if creation throws, leaving INSTANCE null so a
            // later call tries again.
            INSTANCE = createDefault(injector.getInjector());
          } finally {
            contextScope.exit();
          }
        } finally {
          scopeStack.exitScope(Singleton.class);
        }
      }
    }
    return INSTANCE;
  }

  @Inject
  public FbHandlerThreadFactory(
      Lazy<ThreadWorkLogger> threadWorkLogger,
      LooperLogging looperLogging,
      @DefaultWorkerThreadPriority ThreadPriority workerThreadPriority) {
    this.threadWorkLogger = threadWorkLogger;
    this.looperLogging = looperLogging;
    this.workerThreadPriority = workerThreadPriority;
  }

  /**
   * Create a new handler thread, with the given name.
   *
   * @param name of the handler thread.
   */
  public final HandlerThread newHandlerThread(String name) {
    // Uses the injected default worker priority.
    return new FbHandlerThreadFactory$FbHandlerThread(this, name, workerThreadPriority);
  }

  /**
   * Create a new handler thread with provided name and priority.
   */
  public final HandlerThread newHandlerThread(String name, ThreadPriority priority) {
    return new FbHandlerThreadFactory$FbHandlerThread(this, name, priority);
  }

  /**
   * Installs message logging on the provided looper.
   */
  void installMessageLogging(String logPrefix, Looper looper) {
    // The looper prints one line before and one after each message it dispatches, and the printer
    // times the message between them. This replaces any printer already set on the looper.
    looper.setMessageLogging(new FbHandlerThreadFactory$1(this, logPrefix));
  }
}
