package com.facebook.prefs.shared;

import java.util.Set;

/** The app's preferences, keyed by PrefKey. */
public interface FbSharedPreferences {
  boolean isInitialized();

  /** Runs the runnable once the stored values are loaded (now, if they are). */
  void runWhenInitialized(Runnable runnable);

  boolean contains(PrefKey key);

  boolean getBoolean(PrefKey key, boolean defaultValue);

  int getInt(PrefKey key, int defaultValue);

  long getLong(PrefKey key, long defaultValue);

  float getFloat(PrefKey key, float defaultValue);

  String getString(PrefKey key, String defaultValue);

  Editor edit();

  void registerOnSharedPreferenceChangeListener(
      PrefKey key, FbSharedPreferences$OnSharedPreferenceChangeListener listener);

  void registerOnSharedPreferenceChangeListener(
      Set<PrefKey> keys, FbSharedPreferences$OnSharedPreferenceChangeListener listener);

  void unregisterOnSharedPreferenceChangeListener(
      Set<PrefKey> keys, FbSharedPreferences$OnSharedPreferenceChangeListener listener);

  /** Collects changes; none is stored or heard before commit. */
  interface Editor {
    Editor putBoolean(PrefKey key, boolean value);

    Editor putInt(PrefKey key, int value);

    Editor putLong(PrefKey key, long value);

    Editor putFloat(PrefKey key, float value);

    Editor putString(PrefKey key, String value);

    Editor remove(PrefKey key);

    void commit();
  }
}
