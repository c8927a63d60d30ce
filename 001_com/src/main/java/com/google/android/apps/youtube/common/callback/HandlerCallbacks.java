package com.google.android.apps.youtube.common.callback;

import android.os.Handler;

import com.google.android.apps.youtube.common.async.HandlerCallback;

/** Wraps callbacks so that they are delivered on a handler's thread. */
public final class HandlerCallbacks {

  private HandlerCallbacks() {
  }

  public static HandlerCallback wrap(Handler handler,
      com.google.android.apps.youtube.common.async.Callback target) {
    return HandlerCallback.wrap(handler, target);
  }
}
