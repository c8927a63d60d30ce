/*
 * Holds a video's stream info in final fields, along with the content length and the time it was
 * fetched, and decides from them whether the cached stream has expired. Expiry applies only when
 * the stream info is neither permanent nor non-expiring, and is judged against
 * System.currentTimeMillis. toBuilder copies all four fields into a CachedStreamInfoBuilder so
 * that a modified copy can be built.
 */
package com.google.android.apps.youtube.datalib.legacy.model;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.datalib.innertube.model.StreamInfo;

public final class CachedStreamInfo {
  private final long contentLength;
  /**
   * Milliseconds on the System.currentTimeMillis clock, because getExpirationTime adds
   * milliseconds to it and isExpired compares the sum with the current time.
   */
  private final long fetchTime;
  private final StreamInfo streamInfo;
  private final String videoId;

  public CachedStreamInfo(String videoId, StreamInfo streamInfo, long contentLength, long fetchTime) {
    this.videoId = (String) Preconditions.checkNotNull((Object) videoId);
    this.streamInfo = (StreamInfo) Preconditions.checkNotNull(streamInfo);
    this.contentLength = contentLength;
    this.fetchTime = fetchTime;
  }

  public final String getVideoId() {
    return this.videoId;
  }

  public final StreamInfo getStreamInfo() {
    return this.streamInfo;
  }

  public final long getContentLength() {
    return this.contentLength;
  }

  public final long getFetchTime() {
    return this.fetchTime;
  }

  private boolean isTimeLimited() {
    return (this.streamInfo.isPermanent() || this.streamInfo.isNonExpiring()) ? false : true;
  }

  public final boolean isInvalid() {
    return this.streamInfo == null || (isTimeLimited() && !isExpired());
  }

  public final boolean isExpired() {
    // Example: fetched at 1,000,000 ms with a 60 s expiry gives 1,060,000 ms, and the stream
    // counts as expired from that instant on.
    return isTimeLimited() && getExpirationTime() <= System.currentTimeMillis();
  }

  public final String getStreamUrl() {
    return this.streamInfo.getStreamUrl();
  }

  // Expiry is given in seconds relative to the fetch time.
  public final long getExpirationTime() {
    return (this.streamInfo.getExpiresInSeconds() * 1000L) + this.fetchTime;
  }

  public final CachedStreamInfoBuilder toBuilder() {
    return new CachedStreamInfoBuilder().setVideoId(this.videoId).setStreamInfo(this.streamInfo)
        .setContentLength(this.contentLength).setFetchTime(this.fetchTime);
  }
}
