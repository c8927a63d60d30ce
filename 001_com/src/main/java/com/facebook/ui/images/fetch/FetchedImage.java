/*
 * Carries a fetch's decoded image with its origin: MEMORY_CACHE from fetch's memory check,
 * DISK_CACHE from load's cache lookup, NETWORK after a download.
 */
package com.facebook.ui.images.fetch;

import com.facebook.ui.images.cache.CachedImage;

/**
 * A fetched image and where it came from.
 */
public class FetchedImage {
  public enum Source {
    MEMORY_CACHE,
    DISK_CACHE,
    NETWORK
  }

  private final CachedImage image;
  private final Source source;

  public FetchedImage(CachedImage image, Source source) {
    this.image = image;
    this.source = source;
  }

  public CachedImage getImage() {
    return image;
  }

  public Source getSource() {
    return source;
  }
}
