package com.facebook.fbservice.results;

/**
 * Where a result's data came from.
 */
public enum DataFreshnessResult {
  FROM_SERVER,
  FROM_CACHE_UP_TO_DATE,
  FROM_CACHE_STALE,
}
