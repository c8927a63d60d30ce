/*
 * Lazily creates the app's scheduled pool through ThreadPoolFactory and returns that same pool on
 * every call, whether it is reached through get, getInstance or getScheduledExecutorService.
 */
package com.facebook.common.executors;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import java.util.concurrent.ScheduledExecutorService;

/** The app's one pool for delayed background work. */
public class ExecutorsModule$ScheduledExecutorServiceProvider
    extends AbstractProvider<ScheduledExecutorService> {
  /**
   * Static, so each provider instance and both static getters share one pool.
   */
  private static ScheduledExecutorService instance;

  @Override
  public ScheduledExecutorService get() {
    return getInstance(this);
  }

  public static synchronized ScheduledExecutorService getInstance(InjectorLike injector) {
    if (instance == null) {
      // Only the first call reaches ThreadPoolFactory; the lock stops concurrent first calls from
      // each building a pool.
      instance = ThreadPoolFactory.getInstance(injector).createScheduledExecutor();
    }
    return instance;
  }

  /**
   * This is an alias for getInstance.
   */
  public static ScheduledExecutorService getScheduledExecutorService(InjectorLike injector) {
    return getInstance(injector);
  }
}
