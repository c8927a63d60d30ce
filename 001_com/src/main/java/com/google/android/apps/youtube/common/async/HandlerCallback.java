/*
 * Wraps a callback so that its response and error run on the thread of a given handler's looper
 * instead of the caller's. Each call posts a runnable and returns at once, so the caller never
 * waits for the target.
 */
package com.google.android.apps.youtube.common.async;

import android.os.Handler;

import com.google.android.apps.youtube.common.fromguava.Preconditions;

/** Delivers a callback's response and error on the thread of a given handler. */
public class HandlerCallback implements com.google.android.apps.youtube.common.callback.Callback {

  private final Handler handler;
  private final Callback target;

  protected HandlerCallback(Handler handler, Callback target) {
    // A null handler or target fails here, when the wrapper is built, not later on the handler
    // thread.
    this.handler = Preconditions.checkNotNull(handler, "handler can't be null");
    this.target = Preconditions.checkNotNull(target, "target can't be null");
  }

  public static HandlerCallback wrap(Handler handler, Callback target) {
    return new HandlerCallback(handler, target);
  }

  public static HandlerCallback create(Handler handler, Callback target) {
    return wrap(handler, target);
  }

  @Override
  public void onResponse(final Object request, final Object response) {
    // Posts to one handler run in the order they were posted, so successive results reach the
    // target in the order they arrived.
    handler.post(new Runnable() {
      @Override
      public void run() {
        target.onResponse(request, response);
      }
    });
  }

  @Override
  public void onError(final Object request, final Exception exception) {
    handler.post(new Runnable() {
      @Override
      public void run() {
        target.onError(request, exception);
      }
    });
  }
}
