/*
 * Wraps the default pool with MoreExecutors.listeningDecorator on first use, so submit returns
 * ListenableFutures. The wrapper is kept and reused on every later call.
 */
package com.facebook.common.executors;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

/** The default pool, with submit returning ListenableFutures. */
public class ExecutorsModule$DefaultListeningExecutorServiceProvider
    extends AbstractProvider<ListeningExecutorService> {
  /**
   * Static, so every provider instance returns the same decorator.
   */
  private static ListeningExecutorService instance;

  @Override
  public ListeningExecutorService get() {
    return getInstance(this);
  }

  public static synchronized ListeningExecutorService getInstance(InjectorLike injector) {
    if (instance == null) {
      // The decorator runs tasks on the very pool that the plain ExecutorService binding returns,
      // so both kinds of user share its threads.
      instance = MoreExecutors.listeningDecorator(
          ExecutorsModule$DefaultExecutorServiceProvider.getInstance(injector));
    }
    return instance;
  }
}
