package com.facebook.api.feedcache.memory;

import com.facebook.graphql.model.FeedUnit;

/**
 * A unit the feed memory cache changed, and when.
 */
public class FeedUpdate {
  public final String cacheId;
  public final FeedUnit feedUnit;
  public final long modifiedTimeMs;

  public FeedUpdate(String cacheId, FeedUnit feedUnit, long modifiedTimeMs) {
    this.cacheId = cacheId;
    this.feedUnit = feedUnit;
    this.modifiedTimeMs = modifiedTimeMs;
  }
}
