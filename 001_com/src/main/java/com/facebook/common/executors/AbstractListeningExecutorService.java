/*
 * Submitted tasks travel through newTaskFor, which is final and hands off to b, so every queued
 * task is a ListenableFutureTask. That is what makes the casts in submit hold. Subclasses supply
 * execute and may override b to wrap tasks further, but they must still return a
 * ListenableFutureTask. Shutdown methods throw, the status queries report a pool that never stops,
 * and awaitTermination returns false at once without waiting.
 */
package com.facebook.common.executors;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

/**
 * An executor whose submit returns a ListenableFuture; subclasses only execute. The app's shared
 * executors are never shut down, so shutting one down is refused.
 */
public abstract class AbstractListeningExecutorService extends AbstractExecutorService
    implements ListeningExecutorService {

  /** Wraps a task for submit; subclasses may wrap it further. */
  protected <T> ListenableFutureTask<T> b(Callable<T> callable) {
    return ListenableFutureTask.create(callable);
  }

  /**
   * In the Runnable form, the future yields value once the runnable finishes without throwing.
   */
  protected <T> ListenableFutureTask<T> b(Runnable runnable, T value) {
    return ListenableFutureTask.create(runnable, value);
  }

  /**
   * Being final means subclasses can only change task creation through b, which keeps the future
   * type that submit relies on.
   */
  @Override
  protected final <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
    return b(callable);
  }

  @Override
  protected final <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
    return b(runnable, value);
  }

  @Override
  public ListenableFuture<?> submit(Runnable task) {
    // AbstractExecutorService.submit returns what newTaskFor built, a ListenableFutureTask, so
    // this cast cannot fail.
    return (ListenableFuture<?>) super.submit(task);
  }

  @Override
  public <T> ListenableFuture<T> submit(Runnable task, T result) {
    return (ListenableFuture<T>) super.submit(task, result);
  }

  @Override
  public <T> ListenableFuture<T> submit(Callable<T> task) {
    return (ListenableFuture<T>) super.submit(task);
  }

  @Override
  public void shutdown() {
    throw new UnsupportedOperationException();
  }

  @Override
  public List<Runnable> shutdownNow() {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean isShutdown() {
    return false;
  }

  @Override
  public boolean isTerminated() {
    return false;
  }

  @Override
  public boolean awaitTermination(long timeout, TimeUnit unit) {
    // This returns false immediately; termination never comes because shutdown is refused.
    return false;
  }
}
