package com.google.android.apps.youtube.core.client;

/** Whether the reported playback is of a live stream or of a video on demand. */
public enum QoeStatsClient$LiveState {
  LIVE, VOD
}
