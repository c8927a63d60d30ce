package com.google.android.apps.youtube.cache.model;

/** An answer kept for offline use until its expiry time. */
public final class CachedItem {
  private final long expiryMillis;

  public CachedItem(long expiryMillis) {
    this.expiryMillis = expiryMillis;
  }

  public long getExpiryMillis() {
    return expiryMillis;
  }
}
