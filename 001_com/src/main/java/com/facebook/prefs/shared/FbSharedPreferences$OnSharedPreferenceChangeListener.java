package com.facebook.prefs.shared;

/** Hears a change of one of the keys it was registered for. */
public interface FbSharedPreferences$OnSharedPreferenceChangeListener {
  void onSharedPreferenceChanged(FbSharedPreferences prefs, PrefKey key);
}
