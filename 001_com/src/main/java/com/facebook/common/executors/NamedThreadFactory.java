/*
 * Builds the app's named worker threads and the shared background executors that use them. Each
 * NamedThreadFactory names its threads with a fixed prefix plus a per-factory counter, and wraps
 * every task in a PriorityRunnable so the thread first sets its Android priority. The static
 * getters create each cached executor at most once, under the class lock and inside both the
 * Singleton scope and a ContextScope, then return the same instance on later calls. The create
 * methods pair a prefix, the injected default worker priority and the lazy work logger with a pool
 * type. The photos-upload executor is also reachable through a Provider and a Lazy that resolve
 * through its cached getter.
 */
package com.facebook.common.executors;

import com.facebook.backgroundtasks.stats.DefaultThreadWorkLogger;
import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;
import com.facebook.inject.ScopeStack;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;
import javax.inject.Singleton;

public class NamedThreadFactory implements ThreadFactory {

  /**
   * Cached executors, each null until its getter first runs. All are written only while holding
   * the NamedThreadFactory class lock.
   */
  private static ListeningExecutorService ubersearchExecutor;
  private static ListeningExecutorService imageFetchExecutor;
  private static ListeningExecutorService imagePipelineDefaultExecutor;
  private static ListeningPrioritizedExecutorService imageCacheExecutor;
  private static ListeningExecutorService videoPerfExecutor;

  /**
   * No caching here: every call builds a new scheduled executor whose factory numbering restarts
   * at 1, so two calls both yield an "AnalyticsService-1" thread.
   */
  public static ExecutorService getAnalyticsExecutor(InjectorLike injector) {
    return createAnalyticsExecutor(injector);
  }

  /**
   * Cache for getPhotosUploadExecutor, guarded by the same class lock as the fields above.
   */
  private static ExecutorService photosUploadExecutor;

  private static ExecutorService createAnalyticsExecutor(InjectorLike injector) {
    return FbScheduledThreadPoolExecutor.create(
        new NamedThreadFactory("AnalyticsService-",
                injector.getAnnotatedInstance(
                        ThreadPriority.class, DefaultWorkerThreadPriority.class)),
        DefaultThreadWorkLogger.getLazyInstance(injector));
  }

  private static ExecutorService createPhotosUploadExecutor(InjectorLike injector) {
    return FbThreadPoolExecutor.create(
        new NamedThreadFactory("photos-upload-",
            injector.getAnnotatedInstance(ThreadPriority.class, DefaultWorkerThreadPriority.class)),
        DefaultThreadWorkLogger.getLazyInstance(injector));
    }

  private static ListeningExecutorService createVideoPerfExecutor(InjectorLike injector) {
    // The Guava listeningDecorator wrapper makes submit return ListenableFutures. The leading 2 is
    // the same int argument that createForegroundExecutor uses to size its pool.
    return MoreExecutors.listeningDecorator(FbThreadPoolExecutor.create(
        2,
        new NamedThreadFactory("video-perf-",
            injector.getAnnotatedInstance(ThreadPriority.class, DefaultWorkerThreadPriority.class)),
        DefaultThreadWorkLogger.getLazyInstance(injector)));
  }

  private static ListeningExecutorService createImageFetchExecutor(InjectorLike injector) {
    return MoreExecutors.listeningDecorator(FbThreadPoolExecutor.create(
        3,
        new NamedThreadFactory("image-fetch-",
            injector.getAnnotatedInstance(ThreadPriority.class, DefaultWorkerThreadPriority.class)),
        DefaultThreadWorkLogger.getLazyInstance(injector)));
  }

  private static ListeningPrioritizedExecutorService createImageCacheExecutor(
      InjectorLike injector) {
    // Uses the prioritized executor type directly, so it is not wrapped by listeningDecorator like
    // its neighbours.
    return FbListeningPrioritizedThreadPoolExecutor.create(
        new NamedThreadFactory("image-cache-",
            injector.getAnnotatedInstance(ThreadPriority.class, DefaultWorkerThreadPriority.class)),
        DefaultThreadWorkLogger.getLazyInstance(injector));
  }

  private static ListeningExecutorService createImagePipelineDefaultExecutor(
      InjectorLike injector) {
    return MoreExecutors.listeningDecorator(FbThreadPoolExecutor.create(
        2,
        new NamedThreadFactory("image-pipeline-default-",
            injector.getAnnotatedInstance(ThreadPriority.class, DefaultWorkerThreadPriority.class)),
        DefaultThreadWorkLogger.getLazyInstance(injector)));
  }

  private static ListeningExecutorService createUbersearchExecutor(InjectorLike injector) {
    return MoreExecutors.listeningDecorator(FbThreadPoolExecutor.create(
        30,
        new NamedThreadFactory("ubersearch-",
            injector.getAnnotatedInstance(ThreadPriority.class, DefaultWorkerThreadPriority.class)),
        DefaultThreadWorkLogger.getLazyInstance(injector)));
  }

  /**
   * Starts at 1 and is per factory, so the first thread is prefix plus 1, e.g. "image-fetch-1",
   * then "image-fetch-2". Being atomic, concurrent newThread calls never get the same number.
   */
  private final AtomicInteger threadNumber = new AtomicInteger(1);
  private final String namePrefix;
  /**
   * Package-private because PriorityRunnable reads it when each thread starts.
   */
  final ThreadPriority threadPriority;

  /**
   * Constructor for creating named thread factories
   */
  public NamedThreadFactory(String name, ThreadPriority priority) {
    // The prefix is used verbatim, so it needs its own trailing separator such as "-" to keep the
    // name readable.
    namePrefix = name;
    this.threadPriority = priority;
  }

  @Override
  public Thread newThread(Runnable runnable) {
    // The wrapper sets this factory's priority on the new thread before the task runs. It ignores
    // a failure to set it and still runs the task.
    Runnable priorityRunnable = new PriorityRunnable(this, runnable);
    return new Thread(
        priorityRunnable,
        namePrefix + threadNumber.getAndIncrement());
  }

  public static ListeningExecutorService getImagePipelineDefaultExecutor(InjectorLike injector) {
    // The check and the creation happen under one lock, so concurrent first callers create a
    // single executor. The lock is shared with every other getter here, so one creation blocks the
    // others.
    synchronized (NamedThreadFactory.class) {
      if (imagePipelineDefaultExecutor == null) {
        // The Singleton scope is entered before the ContextScope and exited after it. The nested
        // finally blocks undo both even if creation throws.
        ScopeStack scopeStack = ScopeStack.get();
        scopeStack.enterScope(Singleton.class);
        try {
          ContextScope scope = (ContextScope) injector.getInstance(ContextScope.class);
          scope.enter();
          try {
            // Dependencies are resolved through getFbInjector, not the passed injector. If
            // creation throws, the field stays null and the next call tries again.
            imagePipelineDefaultExecutor =
                createImagePipelineDefaultExecutor(injector.getFbInjector());
          } finally {
            scope.exit();
          }
        } finally {
          scopeStack.exitScope(Singleton.class);
        }
      }
    }
    // Read outside the lock; by this point the field has been set by this call or an earlier one.
    return imagePipelineDefaultExecutor;
  }

  public static ListeningPrioritizedExecutorService getImageCacheExecutor(InjectorLike injector) {
    synchronized (NamedThreadFactory.class) {
      // Same once-only, scoped creation as getImagePipelineDefaultExecutor.
      if (imageCacheExecutor == null) {
        ScopeStack scopeStack = ScopeStack.get();
        scopeStack.enterScope(Singleton.class);
        try {
          ContextScope scope = (ContextScope) injector.getInstance(ContextScope.class);
          scope.enter();
          try {
            imageCacheExecutor = createImageCacheExecutor(injector.getFbInjector());
          } finally {
            scope.exit();
          }
        } finally {
          scopeStack.exitScope(Singleton.class);
        }
      }
    }
    return imageCacheExecutor;
  }

  public static ListeningExecutorService getImageFetchExecutor(InjectorLike injector) {
    synchronized (NamedThreadFactory.class) {
      // Same once-only, scoped creation as getImagePipelineDefaultExecutor.
      if (imageFetchExecutor == null) {
        ScopeStack scopeStack = ScopeStack.get();
        scopeStack.enterScope(Singleton.class);
        try {
          ContextScope scope = (ContextScope) injector.getInstance(ContextScope.class);
          scope.enter();
          try {
            imageFetchExecutor = createImageFetchExecutor(injector.getFbInjector());
          } finally {
            scope.exit();
          }
        } finally {
          scopeStack.exitScope(Singleton.class);
        }
      }
    }
    return imageFetchExecutor;
  }

  public static ListeningExecutorService getUbersearchExecutor(InjectorLike injector) {
    synchronized (NamedThreadFactory.class) {
      // Same once-only, scoped creation as getImagePipelineDefaultExecutor.
      if (ubersearchExecutor == null) {
        ScopeStack scopeStack = ScopeStack.get();
        scopeStack.enterScope(Singleton.class);
        try {
          ContextScope scope = (ContextScope) injector.getInstance(ContextScope.class);
          scope.enter();
          try {
            ubersearchExecutor = createUbersearchExecutor(injector.getFbInjector());
          } finally {
            scope.exit();
          }
        } finally {
          scopeStack.exitScope(Singleton.class);
        }
      }
    }
    return ubersearchExecutor;
   }

  public static ExecutorService getPhotosUploadExecutor(InjectorLike injector) {
    synchronized (NamedThreadFactory.class) {
      // Same once-only creation; the Provider below also reaches this instance through this
      // getter.
      if (photosUploadExecutor == null) {
        ScopeStack scopeStack = ScopeStack.get();
        scopeStack.enterScope(Singleton.class);
        try {
          ContextScope scope = (ContextScope) injector.getInstance(ContextScope.class);
          scope.enter();
          try {
            photosUploadExecutor = createPhotosUploadExecutor(injector.getFbInjector());
          } finally {
            scope.exit();
          }
        } finally {
          scopeStack.exitScope(Singleton.class);
        }
      }
    }
    return photosUploadExecutor;
  }

  public static ListeningExecutorService getVideoPerfExecutor(InjectorLike injector) {
    synchronized (NamedThreadFactory.class) {
      // Same once-only, scoped creation as getImagePipelineDefaultExecutor.
      if (videoPerfExecutor == null) {
        ScopeStack scopeStack = ScopeStack.get();
        scopeStack.enterScope(Singleton.class);
        try {
          ContextScope scope = (ContextScope) injector.getInstance(ContextScope.class);
          scope.enter();
          try {
            videoPerfExecutor = createVideoPerfExecutor(injector.getFbInjector());
          } finally {
            scope.exit();
          }
        } finally {
          scopeStack.exitScope(Singleton.class);
        }
      }
    }
    return videoPerfExecutor;
  }

  private static Provider<ExecutorService> getPhotosUploadExecutorProvider(InjectorLike injector) {
    // Each get on this provider calls getPhotosUploadExecutor, so it yields the cached executor
    // rather than a new one.
    return new NamedThreadFactory__java_util_concurrent_ExecutorService__com_facebook_photos_upload_module_SerialExecutorService__INJECTED_BY_TemplateInjector(
        injector);
  }

  public static Lazy<ExecutorService> getLazyPhotosUploadExecutor(InjectorLike injector) {
    // Nothing is created here; the executor is only built when the provider's get first reaches
    // the getter.
    return ProviderLazy.wrapProvider(getPhotosUploadExecutorProvider(injector));
  }
}
