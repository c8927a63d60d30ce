/*
 * Finds the largest rectangle of a fixed aspect ratio centred inside a source rectangle, and names
 * that ratio as a key such as "4x3".
 */
package com.facebook.ui.images.sizing;

import android.graphics.Rect;

/**
 * Crops an image to the largest centred rectangle of an aspect ratio.
 */
public class CropRegionRectConstraints {
  private final int aspectWidth;
  private final int aspectHeight;

  public CropRegionRectConstraints(int aspectWidth, int aspectHeight) {
    this.aspectWidth = aspectWidth;
    this.aspectHeight = aspectHeight;
  }

  public String getKey() {
    return aspectWidth + "x" + aspectHeight;
  }

  public void cropRect(Rect src, Rect dst) {
    int width = src.width();
    int height = src.height();
    // Compares width/height with aspectWidth/aspectHeight by cross-multiplying in long, which
    // avoids division and int overflow; for a 400x300 source and 1:1, 400 > 300, so width becomes
    // 300 and left moves in by 50.
    if ((long) width * aspectHeight > (long) height * aspectWidth) {
      width = (int) ((long) height * aspectWidth / aspectHeight);
    } else {
      height = (int) ((long) width * aspectHeight / aspectWidth);
    }
    int left = src.left + (src.width() - width) / 2;
    int top = src.top + (src.height() - height) / 2;
    dst.set(left, top, left + width, top + height);
  }
}
