/*
 * Wraps a decoded animated image for the cache; it has no single bitmap, so getBitmap answers
 * null.
 */
package com.facebook.ui.images.cache;

import android.graphics.Bitmap;

import com.facebook.ui.images.webp.AnimatedImage;

/**
 * An animated image: its frames.
 */
public class CachedAnimatedImage extends CachedImage {
  private final AnimatedImage image;

  public CachedAnimatedImage(AnimatedImage image) {
    this.image = image;
  }

  public AnimatedImage getAnimatedImage() {
    return image;
  }

  @Override
  public ImageCacheKey$ImageType getImageType() {
    return ImageCacheKey$ImageType.ANIMATED;
  }

  @Override
  public int getSizeInBytes() {
    // Counts 4 bytes per pixel for every frame: 100 x 50 with 10 frames gives 200,000 bytes.
    return image.getWidth() * image.getHeight() * 4 * image.getFrameCount();
  }

  @Override
  public Bitmap getBitmap() {
    return null;
  }
}
