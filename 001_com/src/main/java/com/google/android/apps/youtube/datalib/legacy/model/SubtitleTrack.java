package com.google.android.apps.youtube.datalib.legacy.model;

/** A subtitle track of a video: remote, or stored for offline use at offlineSubtitlesPath. */
public final class SubtitleTrack {
  public final String videoId;
  public final String languageCode;
  public final String offlineSubtitlesPath;

  public SubtitleTrack(String videoId, String languageCode, String offlineSubtitlesPath) {
    this.videoId = videoId;
    this.languageCode = languageCode;
    this.offlineSubtitlesPath = offlineSubtitlesPath;
  }
}
