/*
 * Collects decode options for a cache key; unset fields keep their defaults, so a bare build gives
 * 0 x 0 (the image's own size) and no background.
 */
package com.facebook.ui.images.cache;

/**
 * Builds ImageCacheKey$Options.
 */
public class ImageCacheKey$OptionsBuilder {
  private int width;
  private int height;
  private int backgroundColor = -1;

  public ImageCacheKey$OptionsBuilder setSize(int width, int height) {
    this.width = width;
    this.height = height;
    return this;
  }

  public ImageCacheKey$OptionsBuilder setBackgroundColor(int backgroundColor) {
    this.backgroundColor = backgroundColor;
    return this;
  }

  public ImageCacheKey$Options build() {
    return new ImageCacheKey$Options(width, height, backgroundColor);
  }
}
