/*
 * Wraps another handle and stamps each successful response with the wall-clock time it came back.
 * AbstractClient's caching handle keeps that stamp as the entry's age. Errors pass through
 * unchanged.
 */
package com.google.android.apps.youtube.core.async;

import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.common.fromguava.Preconditions;

/** Hands on each response of the handle it wraps as a Timestamped of the time it arrived. */
public final class UriTimestampingRequestHandle implements RequestHandle {
  private final RequestHandle target;

  public UriTimestampingRequestHandle(RequestHandle target) {
    this.target = Preconditions.checkNotNull(target);
  }

  @Override
  public void request(Object request, final Callback callback) {
    target.request(request, new Callback() {
      @Override
      public void onResponse(Object request, Object response) {
        // The time is read when the target answers, not when the request was made, so a slow fetch
        // counts as fresh from its arrival.
        callback.onResponse(request, new Timestamped(response, System.currentTimeMillis()));
      }

      @Override
      public void onError(Object request, Exception exception) {
        callback.onError(request, exception);
      }
    });
  }
}
