package com.facebook.widget.images;

import android.graphics.Matrix;

/**
 * Crops a photo to a view around the photo's focus point.
 */
public final class PhotoFocusUtil {
  private PhotoFocusUtil() {}

  /**
   * The matrix that scales the bitmap to cover the view and moves it so that the focus point
   * (fractions of the bitmap's width and height) sits as near the view's centre as the bitmap's
   * edges allow.
   */
  public static Matrix createFocusMatrix(int viewWidth, int viewHeight, int bitmapWidth,
      int bitmapHeight, float focusX, float focusY) {
    float scale = Math.max((float) viewWidth / bitmapWidth, (float) viewHeight / bitmapHeight);
    float scaledWidth = bitmapWidth * scale;
    float scaledHeight = bitmapHeight * scale;
    float dx = clamp(viewWidth / 2f - focusX * scaledWidth, viewWidth - scaledWidth);
    float dy = clamp(viewHeight / 2f - focusY * scaledHeight, viewHeight - scaledHeight);
    Matrix matrix = new Matrix();
    matrix.setScale(scale, scale);
    matrix.postTranslate(dx, dy);
    return matrix;
  }

  /** Keeps an offset between the most the content may move (negative) and none. */
  private static float clamp(float offset, float min) {
    return Math.max(min, Math.min(0f, offset));
  }
}
