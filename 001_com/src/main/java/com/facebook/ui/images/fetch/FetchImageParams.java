/*
 * Wraps one ImageCacheKey and reads the URI, options and type back out of it, so the params and
 * the key never disagree.
 */
package com.facebook.ui.images.fetch;

import android.net.Uri;

import com.facebook.ui.images.cache.ImageCacheKey;
import com.facebook.ui.images.cache.ImageCacheKey$ImageType;
import com.facebook.ui.images.cache.ImageCacheKey$Options;

/**
 * What image to fetch: its URI, the options it is decoded with and its type.
 */
public class FetchImageParams {
  private final ImageCacheKey cacheKey;

  FetchImageParams(ImageCacheKey cacheKey) {
    this.cacheKey = cacheKey;
  }

  public static FetchImageParams$Builder newBuilder(Uri uri) {
    return new FetchImageParams$Builder(uri);
  }

  public Uri getUri() {
    return cacheKey.getUri();
  }

  public ImageCacheKey$Options getOptions() {
    return cacheKey.getOptions();
  }

  public ImageCacheKey$ImageType getImageType() {
    return cacheKey.getImageType();
  }

  public ImageCacheKey getImageCacheKey() {
    return cacheKey;
  }

  public ImageCacheKey getCacheKey() {
    return getImageCacheKey();
  }

  @Override
  public boolean equals(Object o) {
    // Equality and hashing defer to the key: two params built from the same URI, options and type
    // are equal, and FetchImageExecutor shares one load between them.
    return o instanceof FetchImageParams && cacheKey.equals(((FetchImageParams) o).cacheKey);
  }

  @Override
  public int hashCode() {
    return cacheKey.hashCode();
  }
}
