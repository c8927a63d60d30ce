package com.google.android.apps.youtube.datalib.offline;

/** The settings of the offline store that its request factories follow. */
public interface OfflineSettings {
}
