package com.facebook.timeline.cache.ram;

import java.util.Comparator;

/**
 * Orders RAM cache buckets for eviction: the longest unused (stalest) first.
 */
class BucketExpirationComparator implements Comparator<Bucket> {
  @Override
  public int compare(Bucket a, Bucket b) {
    return Long.compare(b.staleness, a.staleness);
  }
}
