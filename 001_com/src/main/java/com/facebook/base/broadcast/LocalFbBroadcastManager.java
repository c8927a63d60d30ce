/*
 * Adapts the support library's LocalBroadcastManager to the BaseFbBroadcastManager contract, so
 * sends, registrations and unregistrations all go through in-process local broadcasts.
 */
package com.facebook.base.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;

import com.google.common.base.Preconditions;

public class LocalFbBroadcastManager extends BaseFbBroadcastManager {

  private final LocalBroadcastManager localBroadcastManager;

  public LocalFbBroadcastManager(Context context) {
    // The context is null-checked here so a missing context fails at construction rather than on
    // first use; getInstance returns the application-wide local manager.
    this.localBroadcastManager = LocalBroadcastManager.getInstance(
        Preconditions.checkNotNull(context));
  }

  @Override
  public final void sendBroadcast(Intent broadcastIntent) {
    localBroadcastManager.sendBroadcast(broadcastIntent);
  }

  @Override
  protected final void registerReceiverInternal(BroadcastReceiver receiver, IntentFilter filter, Handler handler) {
    // this ignores the handler, because LocalBroadcastManager does not use it
    localBroadcastManager.registerReceiver(receiver, filter);
  }

  @Override
  protected final void unregisterReceiverInternal(BroadcastReceiver receiver) {
    localBroadcastManager.unregisterReceiver(receiver);
  }

  @Override
  protected final boolean isCrossProcess() {
    return false;
  }
}
