/*
 * Thin pass-throughs to SharedPreferences, for the editor and for string-set values.
 */
package com.google.android.apps.youtube.app.compat;

import android.content.SharedPreferences;

import java.util.Set;

/** Shared preference helpers for the app's settings. */
public final class PreferenceUtils {

  private PreferenceUtils() {}

  public static SharedPreferences.Editor edit(SharedPreferences preferences) {
    return preferences.edit();
  }

  public static Set getStringSet(SharedPreferences preferences, String key, Set defaultValue) {
    // When the key is absent, the default set is returned as given.
    return preferences.getStringSet(key, defaultValue);
  }
}
