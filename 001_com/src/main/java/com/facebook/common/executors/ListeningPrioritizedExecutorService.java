/*
 * A ListeningExecutorService whose submit methods also take a TaskPriority.
 */
package com.facebook.common.executors;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Callable;

public interface ListeningPrioritizedExecutorService extends ListeningExecutorService {
  ListenableFuture<?> submit(PrioritizedExecutorService$TaskPriority priority, Runnable task);

  <T> ListenableFuture<T> submit(PrioritizedExecutorService$TaskPriority priority, Callable<T> task);
}
