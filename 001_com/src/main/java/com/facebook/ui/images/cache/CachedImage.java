package com.facebook.ui.images.cache;

import android.graphics.Bitmap;

import javax.annotation.Nullable;

/**
 * A decoded image as the image cache keeps it.
 */
public abstract class CachedImage {
  public abstract ImageCacheKey$ImageType getImageType();

  public abstract int getSizeInBytes();

  /** The image's bitmap; null for an animated image, which draws through its drawable. */
  @Nullable
  public abstract Bitmap getBitmap();
}
