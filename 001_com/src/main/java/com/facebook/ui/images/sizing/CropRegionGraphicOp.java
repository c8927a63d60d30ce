package com.facebook.ui.images.sizing;

import android.graphics.Rect;

/**
 * Crops to the region its constraints give, at least the minimum size.
 */
public class CropRegionGraphicOp implements GraphicOp {
  private final CropRegionConstraints constraints;
  private final int minWidth;
  private final int minHeight;

  public CropRegionGraphicOp(CropRegionConstraints constraints, int minWidth, int minHeight) {
    this.constraints = constraints;
    this.minWidth = minWidth;
    this.minHeight = minHeight;
  }

  @Override
  public void transformRect(Rect src, Rect dst) {
    constraints.cropRect(src, minWidth, minHeight, dst);
  }
}
