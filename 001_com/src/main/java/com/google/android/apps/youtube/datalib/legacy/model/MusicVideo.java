package com.google.android.apps.youtube.datalib.legacy.model;

/** A video on an artist's tape. */
public final class MusicVideo {
  public final String videoId;

  public MusicVideo(String videoId) {
    this.videoId = videoId;
  }
}
