package com.google.android.apps.youtube.queue.model;

/** An entry of the offline queue: the address of what is to be fetched, and when it was queued. */
public final class CachedItem {
  private final String url;
  private final long insertionTime;

  public CachedItem(String url, long insertionTime) {
    this.url = url;
    this.insertionTime = insertionTime;
  }

  public String getUrl() {
    return url;
  }

  public long getInsertionTime() {
    return insertionTime;
  }
}
