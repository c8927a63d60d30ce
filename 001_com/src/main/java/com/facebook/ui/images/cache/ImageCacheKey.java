/*
 * Serves as the value key that the image cache and the fetcher look images up by. Two keys match
 * only when URI, options and type all match, while the disk name comes from the URI alone, so one
 * download can back several decoded variants.
 */
package com.facebook.ui.images.cache;

import android.net.Uri;

import com.facebook.common.util.Hex;
import com.facebook.ui.media.cache.MediaCacheKey;
import com.google.common.base.Objects;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Names an image in the image cache: its URI, the options it is decoded with and its type. The
 * encoded bytes on disk are shared by all options of a URI.
 */
public class ImageCacheKey implements MediaCacheKey {
  private final Uri uri;
  private final ImageCacheKey$Options options;
  private final ImageCacheKey$ImageType imageType;

  public ImageCacheKey(Uri uri, ImageCacheKey$Options options, ImageCacheKey$ImageType imageType) {
    this.uri = uri;
    this.options = options;
    this.imageType = imageType;
  }

  public Uri getUri() {
    return uri;
  }

  public ImageCacheKey$Options getOptions() {
    return options;
  }

  public ImageCacheKey$ImageType getImageType() {
    return imageType;
  }

  @Override
  public String getCacheName() {
    // Hashes the URI's UTF-8 text with SHA-1 and passes the digest through Hex.encode; options and
    // type play no part, so every variant of a URI gets the same name.
    try {
      MessageDigest digest = MessageDigest.getInstance("SHA-1");
      return Hex.encode(digest.digest(uri.toString().getBytes(StandardCharsets.UTF_8)));
    } catch (NoSuchAlgorithmException e) {
      // Turns the checked exception into an unchecked one so getCacheName need not declare it.
      throw new IllegalStateException(e);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof ImageCacheKey)) {
      return false;
    }
    ImageCacheKey other = (ImageCacheKey) o;
    return uri.equals(other.uri) && options.equals(other.options) && imageType == other.imageType;
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(uri, options, imageType);
  }

  @Override
  public String toString() {
    return uri + "[" + options + "," + imageType + "]";
  }
}
