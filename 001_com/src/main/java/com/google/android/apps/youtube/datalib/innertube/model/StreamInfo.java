package com.google.android.apps.youtube.datalib.innertube.model;

/**
 * What the server said of a video's stream when it was fetched: whether it plays (and why not),
 * its address, and how long the address stays good (permanent and non-expiring ones never run out).
 */
public final class StreamInfo {
  private final boolean playable;
  private final String reason;
  private final String streamUrl;
  private final long expiresInSeconds;
  private final boolean permanent;
  private final boolean nonExpiring;

  public StreamInfo(boolean playable, String reason, String streamUrl, long expiresInSeconds,
      boolean permanent, boolean nonExpiring) {
    this.playable = playable;
    this.reason = reason;
    this.streamUrl = streamUrl;
    this.expiresInSeconds = expiresInSeconds;
    this.permanent = permanent;
    this.nonExpiring = nonExpiring;
  }

  public boolean isPlayable() {
    return playable;
  }

  public String getReason() {
    return reason;
  }

  public String getStreamUrl() {
    return streamUrl;
  }

  public long getExpiresInSeconds() {
    return expiresInSeconds;
  }

  public boolean isPermanent() {
    return permanent;
  }

  public boolean isNonExpiring() {
    return nonExpiring;
  }
}
