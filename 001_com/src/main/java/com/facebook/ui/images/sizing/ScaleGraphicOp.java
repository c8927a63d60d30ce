/*
 * Scales a rectangle's size by one factor for both sides and keeps its top-left corner; the scale
 * type picks whether the result fits inside the target size or covers it.
 */
package com.facebook.ui.images.sizing;

import android.graphics.Rect;

/**
 * Scales keeping the aspect ratio: down until the image fits the size, or up until it covers it.
 */
public class ScaleGraphicOp implements GraphicOp {
  public enum ScaleType {
    DOWNSCALE,
    UPSCALE
  }

  private final int width;
  private final int height;
  private final ScaleType scaleType;

  public ScaleGraphicOp(int width, int height) {
    this(width, height, ScaleType.DOWNSCALE);
  }

  public ScaleGraphicOp(int width, int height, ScaleType scaleType) {
    this.width = width;
    this.height = height;
    this.scaleType = scaleType;
  }

  @Override
  public void transformRect(Rect src, Rect dst) {
    float widthScale = (float) width / src.width();
    float heightScale = (float) height / src.height();
    // DOWNSCALE takes the smaller ratio and UPSCALE the larger; for src 200x100 and target 100x100
    // the ratios are 0.5 and 1, giving 100x50 or 200x100.
    float scale = scaleType == ScaleType.DOWNSCALE
        ? Math.min(widthScale, heightScale) : Math.max(widthScale, heightScale);
    int left = src.left;
    int top = src.top;
    dst.set(left, top, left + Math.round(src.width() * scale), top + Math.round(src.height() * scale));
  }
}
