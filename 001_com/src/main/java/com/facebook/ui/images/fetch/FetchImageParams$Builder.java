/*
 * Gathers a URI and optional decode settings, then wraps them in a new cache key on build. Without
 * setters the options are 0 x 0 with no background, and the type is BITMAP.
 */
package com.facebook.ui.images.fetch;

import android.net.Uri;

import com.facebook.ui.images.cache.ImageCacheKey;
import com.facebook.ui.images.cache.ImageCacheKey$ImageType;
import com.facebook.ui.images.cache.ImageCacheKey$Options;

/**
 * Builds FetchImageParams; by default a bitmap at its own size.
 */
public class FetchImageParams$Builder {
  private final Uri uri;
  private ImageCacheKey$Options options = ImageCacheKey$Options.newBuilder().build();
  private ImageCacheKey$ImageType imageType = ImageCacheKey$ImageType.BITMAP;

  /**
   * Package-private; callers start from FetchImageParams.newBuilder.
   */
  FetchImageParams$Builder(Uri uri) {
    this.uri = uri;
  }

  public FetchImageParams$Builder setOptions(ImageCacheKey$Options options) {
    this.options = options;
    return this;
  }

  public FetchImageParams$Builder setImageType(ImageCacheKey$ImageType imageType) {
    this.imageType = imageType;
    return this;
  }

  public FetchImageParams build() {
    return new FetchImageParams(new ImageCacheKey(uri, options, imageType));
  }
}
