package com.facebook.base.broadcast;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

/** Sends broadcasts and registers receivers within the reach of one manager. */
public interface FbBroadcastManager {
  void sendBroadcast(Intent broadcastIntent);

  void registerReceiver(BroadcastReceiver receiver, IntentFilter filter);

  void unregisterReceiver(BroadcastReceiver receiver);
}
