package com.google.android.apps.youtube.datalib.net;

import com.android.volley.VolleyError;
import com.google.common.util.concurrent.AbstractFuture;

/** A callback that a caller can block on: get() returns the response or throws the error. */
public class PlayerResponseFuture extends AbstractFuture<Object> implements WatchNextCallback {

  public static PlayerResponseFuture create() {
    return new PlayerResponseFuture();
  }

  @Override
  public void onResponse(Object response) {
    set(response);
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    setException(error);
  }
}
