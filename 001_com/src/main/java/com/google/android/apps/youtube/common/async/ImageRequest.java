package com.google.android.apps.youtube.common.async;

/** A request's callback that its owner can cancel while the request is in flight. */
public final class ImageRequest extends CancelableCallback {

  private ImageRequest(Callback target) {
    super(target);
  }

  public static ImageRequest create(Callback target) {
    return new ImageRequest(target);
  }
}
