package com.facebook.base.broadcast;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Handler;

/** Registers receivers through the manager's own channel; subclasses name the channel. */
public abstract class BaseFbBroadcastManager implements FbBroadcastManager {
  @Override
  public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
    registerReceiverInternal(receiver, filter, null);
  }

  @Override
  public void unregisterReceiver(BroadcastReceiver receiver) {
    unregisterReceiverInternal(receiver);
  }

  protected abstract void registerReceiverInternal(
      BroadcastReceiver receiver, IntentFilter filter, Handler handler);

  protected abstract void unregisterReceiverInternal(BroadcastReceiver receiver);

  /** Whether the broadcasts leave this process. */
  protected abstract boolean isCrossProcess();
}
