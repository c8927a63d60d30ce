package com.facebook.ui.images.sizing;

import android.graphics.Rect;

/**
 * One step of sizing an image (a crop or a scale), told by what it does to the image's bounds.
 */
public interface GraphicOp {
  /** Writes into dst the bounds the image of bounds src has after this step (src may be dst). */
  void transformRect(Rect src, Rect dst);
}
