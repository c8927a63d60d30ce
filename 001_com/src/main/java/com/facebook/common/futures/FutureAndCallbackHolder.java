package com.facebook.common.futures;

import com.google.common.util.concurrent.ListenableFuture;

/** A task's future together with the callback waiting for it. */
public class FutureAndCallbackHolder<T> {
  private final ListenableFuture<T> future;
  private final DisposableFutureCallback<T> callback;

  public FutureAndCallbackHolder(ListenableFuture<T> future, DisposableFutureCallback<T> callback) {
    this.future = future;
    this.callback = callback;
  }

  public ListenableFuture<T> getFuture() {
    return future;
  }

  public DisposableFutureCallback<T> getCallback() {
    return callback;
  }

  /** Cancels the task; its callback hears the cancellation and nothing else. */
  public void cancel(boolean mayInterruptIfRunning) {
    callback.disposeCallback();
    callback.onCancellation();
    future.cancel(mayInterruptIfRunning);
  }
}
