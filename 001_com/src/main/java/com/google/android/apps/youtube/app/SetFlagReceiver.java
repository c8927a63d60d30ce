package com.google.android.apps.youtube.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * Sets a debug flag from the set_flag broadcast: the extra "flag" names it, "value" gives its
 * value (none clears it). The flag is stored in the preferences and its cached value dropped.
 */
final class SetFlagReceiver extends BroadcastReceiver {
  final DebugFlagStore store;
  final SharedPreferences prefs;

  SetFlagReceiver(DebugFlagStore store, SharedPreferences prefs) {
    this.store = store;
    this.prefs = prefs;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    String flag = intent.getStringExtra("flag");
    if (flag == null) {
      return;
    }
    String value = intent.getStringExtra("value");
    if (value == null) {
      prefs.edit().remove(DebugFlagStore.flagKey(flag)).commit();
    } else {
      prefs.edit().putString(DebugFlagStore.flagKey(flag), value).commit();
    }
    store.flagCache.remove(flag);
  }
}
