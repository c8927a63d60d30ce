package com.facebook.timeline.protocol;

/** Where a timeline result came from. */
public enum ResultSource {
  SERVER,
  RAM_CACHE
}
