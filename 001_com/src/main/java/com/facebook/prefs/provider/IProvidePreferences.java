package com.facebook.prefs.provider;

import android.content.Context;
import android.preference.Preference;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Hands a settings screen the preferences of one part of the app: as preference items, or as the
 * name and mode of the shared preferences file that holds them (each value then shows as an item
 * titled with its key).
 */
public interface IProvidePreferences {
  default List<Preference> getPreferences(Context context) {
    List<Preference> preferences = new ArrayList<>();
    for (Map.Entry<String, ?> entry : context
        .getSharedPreferences(getPreferencesName(), getPreferencesMode()).getAll().entrySet()) {
      Preference preference = new Preference(context);
      preference.setKey(entry.getKey());
      preference.setTitle(entry.getKey());
      preference.setSummary(String.valueOf(entry.getValue()));
      preferences.add(preference);
    }
    return preferences;
  }

  /** The shared preferences file's name; parts that give their items themselves have none. */
  default String getPreferencesName() {
    return null;
  }

  default int getPreferencesMode() {
    return Context.MODE_PRIVATE;
  }
}
