/*
 * Takes a Bitmap and returns a new bitmap cut from its middle. The comparison below decides which
 * side is trimmed, and the other side is kept at full length.
 */
package com.google.android.apps.youtube.core.converter;

import android.graphics.Bitmap;

/** Crops a bitmap around its centre to the given width-to-height ratio. */
public final class AspectRatioConverter implements Converter {
  private final float aspectRatio;

  public AspectRatioConverter(float aspectRatio) {
    this.aspectRatio = aspectRatio;
  }

  @Override
  public Object convert(Object value) {
    Bitmap bitmap = (Bitmap) value;
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    // The bitmap is too wide, so its width is trimmed. For example, a 400x200 bitmap at ratio 1.0
    // gives 400 > 200, so the new width is 200 and the crop starts at x = 100.
    if (width > height * aspectRatio) {
      int croppedWidth = Math.round(height * aspectRatio);
      return Bitmap.createBitmap(bitmap, (width - croppedWidth) / 2, 0, croppedWidth, height);
    }
    // Otherwise the height is trimmed. For example, a 200x400 bitmap at ratio 1.0 keeps a height
    // of 200, starting at y = 100.
    int croppedHeight = Math.round(width / aspectRatio);
    return Bitmap.createBitmap(bitmap, 0, (height - croppedHeight) / 2, width, croppedHeight);
  }
}
