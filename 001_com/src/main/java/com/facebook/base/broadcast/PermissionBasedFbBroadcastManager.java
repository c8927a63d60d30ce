/*
 * Routes this manager's sends and registrations through the platform's system-wide broadcasts,
 * guarded by one permission string given at construction; receivers register as exported, so other
 * apps holding the permission can reach them.
 */
package com.facebook.base.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

/** System broadcasts that only holders of the permission may send or receive. */
public class PermissionBasedFbBroadcastManager extends BaseFbBroadcastManager {
  protected final Context context;
  private final String permission;

  public PermissionBasedFbBroadcastManager(Context context, String permission) {
    this.context = context;
    this.permission = permission;
  }

  @Override
  public void sendBroadcast(Intent broadcastIntent) {
    // Only receivers whose app holds the permission get the intent.
    context.sendBroadcast(broadcastIntent, permission);
  }

  @Override
  protected void registerReceiverInternal(
      BroadcastReceiver receiver, IntentFilter filter, Handler handler) {
    // The permission limits which senders reach this receiver; a null handler, as the base class
    // passes, makes onReceive run on the main thread.
    context.registerReceiver(receiver, filter, permission, handler, Context.RECEIVER_EXPORTED);
  }

  @Override
  protected void unregisterReceiverInternal(BroadcastReceiver receiver) {
    context.unregisterReceiver(receiver);
  }

  @Override
  protected boolean isCrossProcess() {
    return true;
  }
}
