package com.facebook.ui.images.cache;

/**
 * The kind of image a cache entry holds.
 */
public enum ImageCacheKey$ImageType {
  BITMAP,
  ANIMATED
}
