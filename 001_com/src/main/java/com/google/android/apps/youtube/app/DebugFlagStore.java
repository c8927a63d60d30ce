/*
 * Reads debug string flags from SharedPreferences, using the flag name with a "flag_" prefix as
 * the key, and caches each value it finds in a concurrent map. The constructor also registers a
 * SetFlagReceiver for the set_flag broadcast action, and that receiver is handed both this store
 * and the preferences. Only senders holding the DUMP permission can deliver that broadcast.
 */
package com.google.android.apps.youtube.app;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DebugFlagStore {
  private final SharedPreferences prefs;
  final Map flagCache;

  public DebugFlagStore(Context context, SharedPreferences prefs) {
    this.prefs = prefs;
    flagCache = new ConcurrentHashMap();
    IntentFilter filter = new IntentFilter();
    filter.addAction("com.google.android.youtube.action.set_flag");
    context.registerReceiver(
        new SetFlagReceiver(this, prefs), filter, android.Manifest.permission.DUMP, null);
  }

  /**
   * Returns the cached value when there is one. Otherwise, if the preferences contain the prefixed
   * key, it reads that value and caches it. A flag found in neither place returns defaultValue and
   * is not cached, so a value stored later is still picked up.
   */
  public final String getFlag(String flag, String defaultValue) {
    if (flagCache.containsKey(flag)) {
      defaultValue = (String) flagCache.get(flag);
    } else {
      String prefKey = flagKey(flag);
      if (prefs.contains(prefKey)) {
        defaultValue = prefs.getString(prefKey, defaultValue);
        flagCache.put(flag, defaultValue);
      }
    }
    return defaultValue;
  }

  /**
   * Maps a flag name to its preference key; for example, "foo" becomes "flag_foo".
   */
  static String flagKey(String flag) {
    return "flag_" + flag;
  }
}
