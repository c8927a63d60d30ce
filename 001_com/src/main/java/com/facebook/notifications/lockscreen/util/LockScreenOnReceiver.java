package com.facebook.notifications.lockscreen.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.facebook.notifications.lockscreen.ui.NotificationAlertActivity;

/**
 * While a pushed notification waits to be shown on the lock screen, listens for the screen coming
 * on and then shows it over the lock screen.
 */
public class LockScreenOnReceiver {
  /** The receiver of the screen-on broadcast. */
  public static class InternalReceiver extends BroadcastReceiver {
    private String pendingText;

    @Override
    public void onReceive(Context context, Intent intent) {
      if (Intent.ACTION_SCREEN_ON.equals(intent.getAction()) && pendingText != null) {
        context.startActivity(new Intent(context, NotificationAlertActivity.class)
            .putExtra(NotificationAlertActivity.NOTIFICATION_TEXT, pendingText)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        pendingText = null;
      }
    }
  }

  private final InternalReceiver receiver = new InternalReceiver();

  /** Shows a notification's text over the lock screen when the screen next comes on. */
  public void showWhenScreenOn(Context context, String text) {
    receiver.pendingText = text;
    context.getApplicationContext().registerReceiver(receiver,
        new IntentFilter(Intent.ACTION_SCREEN_ON));
  }
}
