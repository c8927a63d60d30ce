/*
 * Wraps each successful watch-next response, cast from Envelope9, in a WatchNextResponse before
 * handing it to the wrapped callback, and forwards errors unchanged.
 */
package com.google.android.apps.youtube.datalib.innertube;

import com.android.volley.VolleyError;
import com.google.android.apps.youtube.datalib.innertube.model.WatchNextResponse;
import com.google.android.apps.youtube.datalib.net.WatchNextCallback;
import com.google.messages.Envelope9;

/**
 * Callback which wraps an inbound {@link Envelope9} in a {@link WatchNextResponse}.
 * 
 */
final class WatchNextResponseCallback implements WatchNextCallback {
  private final WatchNextService service;
  private final WatchNextCallback callback;
  
  WatchNextResponseCallback(WatchNextService service, WatchNextCallback callback) {
    this.service = service;
    this.callback = callback;
  }

  @Override
  public void onResponse(Object response) {
    Envelope9 envelope = (Envelope9) response;
    // WatchNextService.executeWatchNext installs this callback, so its callers receive the model
    // type rather than the raw envelope.
    callback.onResponse(new WatchNextResponse(envelope));
  }
  
  @Override
  public void onErrorResponse(VolleyError volleyError) {
    callback.onErrorResponse(volleyError);
  }
}
