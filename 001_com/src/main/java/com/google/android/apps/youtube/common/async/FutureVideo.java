package com.google.android.apps.youtube.common.async;

import com.google.common.util.concurrent.AbstractFuture;

/** A callback that is also a future: get() waits for the response or throws its error. */
public final class FutureVideo extends AbstractFuture
    implements com.google.android.apps.youtube.common.callback.Callback {

  private FutureVideo() {
  }

  public static FutureVideo create() {
    return new FutureVideo();
  }

  @Override
  public void onResponse(Object request, Object response) {
    set(response);
  }

  @Override
  public void onError(Object request, Exception exception) {
    setException(exception);
  }
}
