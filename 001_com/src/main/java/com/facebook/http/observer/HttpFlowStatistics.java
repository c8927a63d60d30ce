package com.facebook.http.observer;

/**
 * What one request cost: bytes sent and received and its time.
 */
public class HttpFlowStatistics {
  private long bytesSent;
  private long bytesReceived;
  private long durationMs;

  public void record(long bytesSent, long bytesReceived, long durationMs) {
    this.bytesSent += bytesSent;
    this.bytesReceived += bytesReceived;
    this.durationMs += durationMs;
  }

  public long getBytesSent() {
    return bytesSent;
  }

  public long getBytesReceived() {
    return bytesReceived;
  }

  public long getDurationMs() {
    return durationMs;
  }
}
