package com.facebook.common.cache;

import com.google.common.cache.CacheBuilder;

/** Starts the builders of the app's in-memory caches. */
public class Caches {
  public static CacheBuilder<Object, Object> newBuilder() {
    return CacheBuilder.newBuilder();
  }
}
