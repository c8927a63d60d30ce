/*
 * Builds HandlerExecutorService instances, each backed by its own newly started HandlerThread
 * whose looper drives a Handler. One factory is kept in a static field; getInstance creates it
 * lazily under the class lock, inside the singleton and context scopes, taking its
 * FbHandlerThreadFactory from the injector's FbInjector.
 */
package com.facebook.common.executors;

import android.os.Handler;
import android.os.HandlerThread;

import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Creates a default HandlerExecutorService and a thread assigned to the executor.
 */
@Singleton
public class DefaultHandlerExecutorServiceFactory implements HandlerExecutorServiceFactory {
  private final FbHandlerThreadFactory threadFactory;

  @Inject
  public DefaultHandlerExecutorServiceFactory(
      FbHandlerThreadFactory threadFactory) {
    this.threadFactory = threadFactory;
  }

  @Override
  public final HandlerExecutorService createExecutorService(
      final String name,
      final ThreadPriority priority) {
    final HandlerThread thread = threadFactory.newHandlerThread(name, priority);
    // getLooper returns null for a thread that is not alive, so start must come first; getLooper
    // then waits until the thread has created its looper.
    thread.start();

    return new HandlerExecutorServiceImpl(new Handler(thread.getLooper()));
  }

  private static DefaultHandlerExecutorServiceFactory instance;

  public static DefaultHandlerExecutorServiceFactory getInstance(final InjectorLike injector) {
    synchronized (DefaultHandlerExecutorServiceFactory.class) {
      if (instance == null) {
        // The singleton is created inside the singleton and context scopes.
        ScopeStack scopeStack = ScopeStack.get();
        scopeStack.push(Singleton.class);
        ContextScope contextScope;
        try {
          contextScope = injector.getInstance(ContextScope.class);
          contextScope.enter();
          try {
            instance = createInstance(injector.getFbInjector());
          } finally {
            contextScope.exit();
          }
        } finally {
          // Popping in finally keeps the scope stack balanced even when entering the context scope
          // or creating the instance throws.
          scopeStack.pop(Singleton.class);
        }
      }
    }

    return instance;
  }

  private static DefaultHandlerExecutorServiceFactory createInstance(
      final InjectorLike injector) {
    return new DefaultHandlerExecutorServiceFactory((FbHandlerThreadFactory) FbHandlerThreadFactory.getInstance(injector));
  }
}
