/*
 * Adapts a watch-next search's callback. Responses arrive as Object and are cast to
 * WatchNextResponse before they are passed to the wrapped callback, and errors are passed through
 * as they are.
 */
package com.google.android.apps.youtube.datalib.innertube;

import com.android.volley.VolleyError;
import com.google.android.apps.youtube.datalib.innertube.model.WatchNextResponse;
import com.google.android.apps.youtube.datalib.net.WatchNextCallback;

/** Hands a watch-next search's WatchNextResponse, or its error, on to the caller's callback. */
final class WatchNextResultCallback implements WatchNextCallback {
  private final WatchNextService service;
  private final WatchNextCallback callback;

  WatchNextResultCallback(WatchNextService service, WatchNextCallback callback) {
    this.service = service;
    this.callback = callback;
  }

  @Override
  public void onResponse(Object response) {
    // A response of any other type fails here with a ClassCastException.
    callback.onResponse((WatchNextResponse) response);
  }

  @Override
  public void onErrorResponse(VolleyError volleyError) {
    callback.onErrorResponse(volleyError);
  }
}
