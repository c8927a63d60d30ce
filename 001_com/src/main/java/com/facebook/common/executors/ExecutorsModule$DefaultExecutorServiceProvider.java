/*
 * Lazily creates the app's default background pool through ThreadPoolFactory and returns that same
 * pool on every later call.
 */
package com.facebook.common.executors;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import java.util.concurrent.ExecutorService;

/** The app's one default background pool, built by ThreadPoolFactory on first use. */
public class ExecutorsModule$DefaultExecutorServiceProvider extends AbstractProvider<ExecutorService> {
  /**
   * The field is static, so the two providers that ExecutorsModule creates hand out the one pool.
   */
  private static ExecutorService instance;

  @Override
  public ExecutorService get() {
    return getInstance(this);
  }

  /**
   * Synchronized so that concurrent first calls create only one pool.
   */
  public static synchronized ExecutorService getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = ThreadPoolFactory.getInstance(injector).createDefaultExecutor();
    }
    return instance;
  }
}
