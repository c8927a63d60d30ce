package com.facebook.analytics.cache;

import javax.inject.Inject;

/** Makes the tracker of each named cache. */
public class CacheTracker$Factory {
  @Inject
  public CacheTracker$Factory() {}

  public CacheTracker create(String name) {
    return new CacheTracker(name);
  }
}
