/*
 * Wraps one decoded bitmap for the cache, which gets it back unchanged.
 */
package com.facebook.ui.images.cache;

import android.graphics.Bitmap;

/**
 * A still image: one bitmap.
 */
public class CachedBitmapImage extends CachedImage {
  private final Bitmap bitmap;

  public CachedBitmapImage(Bitmap bitmap) {
    this.bitmap = bitmap;
  }

  @Override
  public ImageCacheKey$ImageType getImageType() {
    return ImageCacheKey$ImageType.BITMAP;
  }

  @Override
  public int getSizeInBytes() {
    // The bitmap's own byte count, e.g. 40,000 for 100 x 100 at 4 bytes per pixel.
    return bitmap.getByteCount();
  }

  @Override
  public Bitmap getBitmap() {
    return bitmap;
  }
}
