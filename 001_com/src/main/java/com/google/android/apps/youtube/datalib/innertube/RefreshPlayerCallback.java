/*
 * Relays refresh results to the wrapped callback without converting them: the response is cast to
 * ComplexResponse and forwarded as is, and errors are passed on unchanged.
 */
package com.google.android.apps.youtube.datalib.innertube;

import com.android.volley.VolleyError;
import com.google.android.apps.youtube.datalib.net.WatchNextCallback;
import com.google.messages.ComplexResponse;

/**
 * Callback which forwards a {@link ComplexResponse} to the wrapped callback.
 */
final class RefreshPlayerCallback implements WatchNextCallback {
  private final RefreshPlayerService service;
  private final WatchNextCallback callback;

  RefreshPlayerCallback(RefreshPlayerService service, WatchNextCallback callback) {
    this.service = service;
    this.callback = callback;
  }

  @Override
  public void onResponse(Object response) {
    // RefreshPlayerService blocks on its future until this forwarded object arrives, then casts it
    // back.
    ComplexResponse messages = (ComplexResponse) response;
    callback.onResponse(messages);
  }

  @Override
  public void onErrorResponse(VolleyError volleyError) {
    callback.onErrorResponse(volleyError);
  }
}
