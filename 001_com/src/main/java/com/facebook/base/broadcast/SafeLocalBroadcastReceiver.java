/*
 * Wraps a BroadcastReceiver registered with LocalBroadcastManager and tracks registration in a
 * flag, so an intent delivered after unregister is logged and dropped instead of reaching
 * handleIntent. Subclasses implement handleIntent; callers pair register with unregister.
 */
package com.facebook.base.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.facebook.debug.log.BLog;

/**
 * Encapsulates a local broadcast BroadcastReceiver.
 *
 * This defends against some unvalidated paths where onReceive gets called after
 * unregister.
 */
@Deprecated
public abstract class SafeLocalBroadcastReceiver {
  static final Class<?> logTag = SafeLocalBroadcastReceiver.class;

  private final LocalBroadcastManager localBroadcastManager;
  private final IntentFilter filter;
  private final BroadcastReceiver receiver;

  /**
   * Set by register and cleared by unregister; the inner receiver checks it on every delivery.
   */
  boolean registered;

  public SafeLocalBroadcastReceiver(Context context, IntentFilter filter) {
    this.localBroadcastManager = LocalBroadcastManager.getInstance(context);
    this.filter = filter;
    this.receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
          if (!registered) {
            BLog.e(logTag, "Called onReceive after it was unregistered.");
          } else {
            handleIntent(intent);
          }
        }
    };
  }

  public final void register() {
    if (registered) {
      // A second register call is logged and ignored, so the receiver is never registered twice.
      BLog.e(logTag, "Called registerNotificationReceiver twice.");
    } else {
      localBroadcastManager.registerReceiver(receiver, filter);
      registered = true;
    }
  }

  public void unregister() {
    // Unregistering while not registered does nothing, with no log entry, unlike a double
    // register.
    if (registered) {
      localBroadcastManager.unregisterReceiver(receiver);
      registered = false;
    }
  }

  public abstract void handleIntent(Intent intent);
}
