package com.google.android.apps.youtube.datalib.legacy.model;

/** Where a video saved for offline use stands. */
public enum OfflineMediaStatus {
  ACTIVE, COMPLETE, DISK_WRITE_ERROR, NETWORK_READ_ERROR, CANNOT_OFFLINE
}
