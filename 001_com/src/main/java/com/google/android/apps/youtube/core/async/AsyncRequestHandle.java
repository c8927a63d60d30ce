/*
 * Wraps another handle so that each request runs on the executor and not on the caller's thread.
 * The target and the callback see the same arguments.
 */
package com.google.android.apps.youtube.core.async;

import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.common.fromguava.Preconditions;

import java.util.concurrent.Executor;

/** Runs each request of the handle it wraps on an executor. */
public final class AsyncRequestHandle implements RequestHandle {
  private final Executor executor;
  private final RequestHandle target;

  public AsyncRequestHandle(Executor executor, RequestHandle target) {
    this.executor = Preconditions.checkNotNull(executor);
    this.target = Preconditions.checkNotNull(target);
  }

  @Override
  public void request(final Object request, final Callback callback) {
    // request returns at once. The target, and so the callback, run on whatever thread the
    // executor picks.
    executor.execute(new Runnable() {
      @Override
      public void run() {
        target.request(request, callback);
      }
    });
  }
}
