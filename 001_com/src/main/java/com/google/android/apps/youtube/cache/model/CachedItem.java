package com.google.android.apps.youtube.cache.model;

/** An answer kept for offline use, of one request type, until its expiry time. */
public final class CachedItem {
  private final int typeId;
  private final byte[] data;
  private final long expiryMillis;

  public CachedItem(int typeId, byte[] data, long expiryMillis) {
    this.typeId = typeId;
    this.data = data;
    this.expiryMillis = expiryMillis;
  }

  public int getTypeId() {
    return typeId;
  }

  public byte[] getData() {
    return data;
  }

  public long getExpiryMillis() {
    return expiryMillis;
  }
}
