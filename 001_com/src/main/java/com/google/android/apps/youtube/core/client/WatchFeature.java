package com.google.android.apps.youtube.core.client;

/** Where a watch started from, as reported with the playback. */
public enum WatchFeature {
  NO_FEATURE,
  EXTERNAL_URL,
  GUIDE_CHANNEL_ACTIVITY,
  GUIDE_CHANNEL_ACTIVITY_UPLOAD,
  LIVE,
  PLAYLISTS,
  RELATED,
  REMOTE_QUEUE
}
