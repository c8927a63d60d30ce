package com.google.android.apps.youtube.common.async;

/** Hands results on to a callback until {@link #cancel()} is called; after that it drops them. */
public class CancelableCallback implements com.google.android.apps.youtube.common.callback.Callback {

  private final Callback target;
  private volatile boolean canceled;

  protected CancelableCallback(Callback target) {
    this.target = target;
  }

  public static CancelableCallback create(Callback target) {
    return new CancelableCallback(target);
  }

  public void cancel() {
    canceled = true;
  }

  @Override
  public void onResponse(Object request, Object response) {
    if (!canceled) {
      target.onResponse(request, response);
    }
  }

  @Override
  public void onError(Object request, Exception exception) {
    if (!canceled) {
      target.onError(request, exception);
    }
  }
}
