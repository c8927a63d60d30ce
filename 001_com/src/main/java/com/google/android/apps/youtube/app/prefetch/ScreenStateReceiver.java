/*
 * Broadcast receiver owned by PrefetchCache that switches the download rate preference: throttled
 * when the user unlocks the device and full rate when the screen turns off.
 */
package com.google.android.apps.youtube.app.prefetch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.apps.youtube.common.L;

final class ScreenStateReceiver extends BroadcastReceiver {
  final PrefetchCache cache;

  ScreenStateReceiver(PrefetchCache cache) {
    this.cache = cache;
  }

  public final void register() {
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction(Intent.ACTION_USER_PRESENT);
    intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
    // Registers through the cache's context, so it receives these broadcasts for as long as that
    // context lives.
    cache.context.registerReceiver(this, intentFilter);
  }

  @Override
  public final void onReceive(Context c, Intent i) {
    String s = i.getAction();
    L.e((new StringBuilder("Received: ")).append(s).toString());

    // Actions other than these two only get logged.
    if (Intent.ACTION_USER_PRESENT.equals(s)) {
      cache.throttleForActiveUse();
    } else if (Intent.ACTION_SCREEN_OFF.equals(s)) {
      cache.allowFullRate();
    }
  }
}
