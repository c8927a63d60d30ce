package com.facebook.ui.media.cache;

/**
 * A key of a media cache: equal keys name the same entry; the cache name names its file on disk.
 */
public interface MediaCacheKey {
  String getCacheName();
}
