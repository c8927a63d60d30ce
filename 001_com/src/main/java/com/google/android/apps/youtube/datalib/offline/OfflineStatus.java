package com.google.android.apps.youtube.datalib.offline;

/** Whether the app works offline now, from what the device keeps. */
public interface OfflineStatus {
  boolean isOffline();
}
