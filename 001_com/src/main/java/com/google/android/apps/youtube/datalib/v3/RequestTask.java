/*
 * Runs one request's blocking fetch on the shared executor and completes the future with either
 * the result or the RequestException.
 */
package com.google.android.apps.youtube.datalib.v3;

final class RequestTask implements Runnable {

  final BaseRequest request;
  final ResultFuture future;

  RequestTask(BaseRequest request, ResultFuture future) {
    this.request = request;
    this.future = future;
  }

  public final void run() {
    try {
      this.future.set(this.request.fetch());
    } catch (RequestException e) {
      this.future.fail(e);
    }
  }
}
