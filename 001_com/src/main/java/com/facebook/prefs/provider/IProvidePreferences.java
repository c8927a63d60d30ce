package com.facebook.prefs.provider;

import android.content.Context;
import android.preference.Preference;

import java.util.List;

/**
 * Hands a settings screen the preferences of one part of the app.
 */
public interface IProvidePreferences {
  List<Preference> getPreferences(Context context);
}
