package com.google.android.apps.youtube.datalib.innertube.model;

/**
 * The server's word on a stream being prepared for a device: whether it is ready, and the message
 * to show; empty when the server said neither.
 */
public final class StreamDetails {
  private final boolean ready;
  private final String message;

  public StreamDetails(boolean ready, String message) {
    this.ready = ready;
    this.message = message;
  }

  public boolean isEmpty() {
    return !ready && message == null;
  }

  public boolean isReady() {
    return ready;
  }

  public String getMessage() {
    return message;
  }
}
