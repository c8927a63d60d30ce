/*
 * Reads and writes long values in the given SharedPreferences under keys the caller chooses.
 */
package com.google.android.apps.youtube.core.utils;

import android.content.SharedPreferences;

import com.google.android.apps.youtube.common.fromguava.Preconditions;

/** Numbers kept across runs of the app, in its preferences. */
public final class PreferenceStore {
  private final SharedPreferences preferences;

  public PreferenceStore(SharedPreferences preferences) {
    this.preferences = Preconditions.checkNotNull(preferences);
  }

  public long getLong(String key, long defaultValue) {
    return preferences.getLong(key, defaultValue);
  }

  public void putLong(String key, long value) {
    // apply() writes in the background: a read right after sees the new value, but the disk write
    // may still be pending.
    preferences.edit().putLong(key, value).apply();
  }
}
