/*
 * Puts a loaded thumbnail Bitmap into the given ImageView. A failed load only logs a warning and
 * leaves the view as it was.
 */
package com.google.android.apps.youtube.app.fragments;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.google.android.apps.youtube.common.L;
import com.google.android.apps.youtube.common.async.Callback;

final class RelatedThumbnailCallback implements Callback {

  final RelatedFragment fragment;
  private final ImageView imageView;

  /**
   * The byte parameter is ignored; this constructor only forwards to the private one.
   */
  RelatedThumbnailCallback(RelatedFragment fragment,
      ImageView imageView, byte unused) {
    this(fragment, imageView);
  }

  private RelatedThumbnailCallback(RelatedFragment fragment,
      ImageView imageView) {
    this.fragment = fragment;
    this.imageView = imageView;
  }

  public void onError(Object request, Exception exception) {
    L.warn("Error retrieving image", exception);
  }

  public void onResponse(Object request, Object response) {
    Bitmap bitmap = (Bitmap) response;
    this.imageView.setImageBitmap(bitmap);
  }
}
