package com.facebook.ui.images.sizing;

import android.graphics.Rect;

/**
 * Crops an image to a region given in fractions of its width and height, grown about the
 * region's centre to at least a minimum size where the image is large enough.
 */
public class CropRegionConstraints {
  private final float left;
  private final float top;
  private final float right;
  private final float bottom;

  public CropRegionConstraints(float left, float top, float right, float bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  public String getKey() {
    return left + "," + top + "," + right + "," + bottom;
  }

  public void cropRect(Rect src, int minWidth, int minHeight, Rect dst) {
    int width = Math.max((int) (src.width() * (right - left)), Math.min(minWidth, src.width()));
    int height = Math.max((int) (src.height() * (bottom - top)), Math.min(minHeight, src.height()));
    int centerX = src.left + (int) (src.width() * (left + right) / 2);
    int centerY = src.top + (int) (src.height() * (top + bottom) / 2);
    int x = clamp(centerX - width / 2, src.left, src.right - width);
    int y = clamp(centerY - height / 2, src.top, src.bottom - height);
    dst.set(x, y, x + width, y + height);
  }

  private static int clamp(int value, int min, int max) {
    return Math.max(min, Math.min(value, max));
  }
}
