package com.facebook.ui.media.cache;

/**
 * Gets notified by CacheEventLogger when a cache error is reported for a known key.
 */
public interface CacheExceptionEventListener {

  /**
   * Report an error like after a bad decode, or some other issue.
   * @param key the identifier to help the error logger hooks track down the entry.
   * @param cacheErrorCategory who in the chain is reporting this error?
   */
  public void onCacheException(MediaCacheKey key, CacheEventLogger$CacheErrorCategory cacheErrorCategory);
}
