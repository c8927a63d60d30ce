package com.facebook.ui.images.cache;

import com.google.common.base.Objects;

/**
 * How a cached image is decoded: the size it must fit (0 for the image's own) and the colour
 * drawn behind it (-1 for none).
 */
public class ImageCacheKey$Options {
  public final int width;
  public final int height;
  public final int backgroundColor;

  ImageCacheKey$Options(int width, int height, int backgroundColor) {
    this.width = width;
    this.height = height;
    this.backgroundColor = backgroundColor;
  }

  public static ImageCacheKey$OptionsBuilder newBuilder() {
    return new ImageCacheKey$OptionsBuilder();
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof ImageCacheKey$Options)) {
      return false;
    }
    ImageCacheKey$Options other = (ImageCacheKey$Options) o;
    return width == other.width && height == other.height
        && backgroundColor == other.backgroundColor;
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(width, height, backgroundColor);
  }

  @Override
  public String toString() {
    return width + "x" + height + (backgroundColor == -1 ? "" : "_" + Integer.toHexString(backgroundColor));
  }
}
