package com.facebook.timeline.cache.ram;

import android.os.Parcelable;

import com.facebook.timeline.cache.TimelineCacheEntryMetadata;

/**
 * A result kept in the timeline RAM cache: its data (the fetched model), when it was fetched, its
 * metadata and the size estimate the cache gave it.
 */
public class TimelineRamCacheEntry {
  private final Parcelable data;
  private final long timestampMs;
  private final TimelineCacheEntryMetadata metadata;
  private int sizeEstimate;

  public TimelineRamCacheEntry(Parcelable data, long timestampMs,
      TimelineCacheEntryMetadata metadata) {
    this.data = data;
    this.timestampMs = timestampMs;
    this.metadata = metadata;
  }

  public Parcelable getData() {
    return data;
  }

  /** The data as the model the operation fetched. */
  public Object getModel() {
    return data;
  }

  public long getTimestampMs() {
    return timestampMs;
  }

  public TimelineCacheEntryMetadata getMetadata() {
    return metadata;
  }

  public int getSizeEstimate() {
    return sizeEstimate;
  }

  public void setSizeEstimate(int sizeEstimate) {
    this.sizeEstimate = sizeEstimate;
  }
}
