/*
 * Crops by handing the work to its aspect-ratio constraints, so the result is the largest centred
 * rectangle of that ratio inside src.
 */
package com.facebook.ui.images.sizing;

import android.graphics.Rect;

/**
 * Crops to the rectangle its constraints give.
 */
public class CropRectGraphicOp implements GraphicOp {
  private final CropRegionRectConstraints constraints;

  public CropRectGraphicOp(CropRegionRectConstraints constraints) {
    this.constraints = constraints;
  }

  @Override
  public void transformRect(Rect src, Rect dst) {
    constraints.cropRect(src, dst);
  }
}
