package com.facebook.timeline.protocol;

/** Where a timeline result came from. */
public enum ResultSource {
  SERVER,
  DB_CACHE,
  RAM_CACHE
}
