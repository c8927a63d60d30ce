/*
 * Mutable, chainable builder for CachedStreamInfo. Each setter stores one field and returns the
 * same builder, and buildCachedStreamInfo passes the current values to the constructor, which
 * rejects a null video id or stream info.
 */
package com.google.android.apps.youtube.datalib.legacy.model;

import com.google.android.apps.youtube.datalib.innertube.model.StreamInfo;

public final class CachedStreamInfoBuilder implements Builder {
  private long contentLength;
  private long fetchTime;
  private StreamInfo streamInfo;
  private String videoId;

  @Override
  public final Object build() {
    return buildCachedStreamInfo();
  }

  public final CachedStreamInfoBuilder setVideoId(String videoId) {
    this.videoId = videoId;
    return this;
  }

  public final CachedStreamInfoBuilder setStreamInfo(StreamInfo streamInfo) {
    this.streamInfo = streamInfo;
    return this;
  }

  public final CachedStreamInfoBuilder setContentLength(long contentLength) {
    this.contentLength = contentLength;
    return this;
  }

  public final CachedStreamInfoBuilder setFetchTime(long fetchTime) {
    this.fetchTime = fetchTime;
    return this;
  }

  /**
   * Can be called repeatedly. Unset longs stay 0, so an unset fetch time makes expiry count from
   * the epoch.
   */
  public final CachedStreamInfo buildCachedStreamInfo() {
    return new CachedStreamInfo(this.videoId, this.streamInfo, this.contentLength, this.fetchTime);
  }
}
