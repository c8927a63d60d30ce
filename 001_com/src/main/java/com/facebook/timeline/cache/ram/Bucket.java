package com.facebook.timeline.cache.ram;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A bucket of the timeline RAM cache: the entries of one operation type and profile, by cache key,
 * with their estimated size and when the bucket was last used. TimelineRamCache guards it.
 */
class Bucket {
  final TimelineRamCacheBucketKey bucketKey;
  final Map<String, TimelineRamCacheEntry> entries =
      new ConcurrentHashMap<String, TimelineRamCacheEntry>();
  long bytesEstimate;
  long lastAccess;
  long staleness;

  Bucket(TimelineRamCacheBucketKey bucketKey) {
    this.bucketKey = bucketKey;
    touch();
  }

  void touch() {
    lastAccess = System.currentTimeMillis();
  }
}
