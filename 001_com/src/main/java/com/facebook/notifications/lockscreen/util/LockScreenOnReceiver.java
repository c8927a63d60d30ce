package com.facebook.notifications.lockscreen.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The lock screen's screen-on receiver. Nothing among the files hands it a notification to show,
 * so it has nothing to do when the screen comes on.
 */
public class LockScreenOnReceiver {
  /** The receiver of the screen-on broadcast. */
  public static class InternalReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
  }
}
