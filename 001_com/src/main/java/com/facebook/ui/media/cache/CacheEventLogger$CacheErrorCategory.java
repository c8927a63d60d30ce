package com.facebook.ui.media.cache;

/**
 * What went wrong in a media cache.
 */
public enum CacheEventLogger$CacheErrorCategory {
  READ_DECODE,
  READ_FILE,
  WRITE_FILE,
  DELETE_FILE,
  GENERIC_IO
}
