/*
 * Adapts the network callback for player requests. A successful response is cast to
 * ResponseEnvelope2 and wrapped in a PlayerResponse stamped with the request time, while errors
 * pass straight through to the wrapped callback.
 */
package com.google.android.apps.youtube.datalib.innertube;

import com.android.volley.VolleyError;
import com.google.android.apps.youtube.datalib.innertube.model.PlayerResponse;
import com.google.android.apps.youtube.datalib.net.WatchNextCallback;
import com.google.messages.ResponseEnvelope2;

final class PlayerServiceCallback implements WatchNextCallback {
  private final PlayerService service;
  private final WatchNextCallback callback;
  /**
   * Clock time taken in PlayerService.execute before the request is queued, and passed to each
   * PlayerResponse.
   */
  private final long requestTime;

  PlayerServiceCallback(PlayerService service, WatchNextCallback callback, long requestTime) {
    this.service = service;
    this.callback = callback;
    this.requestTime = requestTime;
  }

  @Override
  public void onResponse(Object response) {
    // A response of any other type throws ClassCastException here.
    ResponseEnvelope2 messages = (ResponseEnvelope2) response;
    callback.onResponse(new PlayerResponse(messages, requestTime));
  }

  @Override
  public void onErrorResponse(VolleyError volleyError) {
    callback.onErrorResponse(volleyError);
  }
}
