package com.google.android.apps.youtube.medialib.config;

/** Settings of the media reports: how long a playback session lasts while the app is away. */
public final class MediaConfig {
  private final long sessionTimeoutMillis;

  public MediaConfig(long sessionTimeoutMillis) {
    this.sessionTimeoutMillis = sessionTimeoutMillis;
  }

  public long getSessionTimeoutMillis() {
    return sessionTimeoutMillis;
  }
}
