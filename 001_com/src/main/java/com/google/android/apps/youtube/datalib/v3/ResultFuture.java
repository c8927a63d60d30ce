package com.google.android.apps.youtube.datalib.v3;

import android.os.ConditionVariable;

import com.google.android.apps.youtube.common.fromguava.Preconditions;

/**
 * A wrapper for asynchronously getting a {@link java.util.concurrent.Future}-like response.
 */
public final class ResultFuture {

  /**
   * Starts closed; set or fail opens it and nothing closes it again, so later calls to get return
   * at once.
   */
  private final ConditionVariable ready = new ConditionVariable();
  private Object result;
  private RequestException failure;

  public ResultFuture() {
  }

  final void set(Object result) {
    this.result = result;
    this.ready.open();
  }

  final void fail(RequestException failure) {
    this.failure = failure;
    this.ready.open();
  }

  /**
   * Blocks until the asynchronous operation completes, then returns the result.
   * {@link RequestException}s thrown by the Data API will be rethrown in the calling thread.
   */
  public final Object get() throws RequestException {
    // get can block indefinitely, so it is checked to run off the main thread.
    Preconditions.checkBackgroundThread();
    this.ready.block();
    // A failure takes precedence over a result; a null result is returned as null.
    if (this.failure != null) {
      throw this.failure;
    }
    return this.result;
  }
}
