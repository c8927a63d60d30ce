/*
 * Posts one status-bar notification per thread, tagged with the thread id under id 0. A newer
 * message in the same thread therefore replaces the older notification, and a read can cancel it
 * by thread id alone. After posting, the handler marks the alert disposition as
 * system-notification-shown, so any later notify pass over the same notification skips it.
 */
package com.facebook.orca.notify;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.facebook.R;
import com.facebook.messages.ipc.MessagingIntentUris;
import com.facebook.messaging.model.threads.Message;

/**
 * The status-bar notification of a new message, one a thread: posted in the notify pass unless
 * another handler silenced the message or already alerted for it; cleared when its thread is
 * read.
 */
public class DefaultMessagingNotificationHandler extends AbstractMessagingNotificationHandler {
  private static final String TAG = "messages";

  private final Context context;
  private final NotificationManager notificationManager;
  private final MessagingIntentUris messagingIntentUris;

  public DefaultMessagingNotificationHandler(Context context,
      NotificationManager notificationManager, MessagingIntentUris messagingIntentUris) {
    this.context = context;
    this.notificationManager = notificationManager;
    this.messagingIntentUris = messagingIntentUris;
  }

  @Override
  protected void onNewMessageNotify(NewMessageNotification notification) {
    AlertDisposition disposition = notification.alertDisposition;
    if (disposition.isSilenced() || disposition.isAlerted()
        || disposition.isSystemNotificationShown()) {
      return;
    }
    Message message = notification.message;
    // Request code 0 is shared by every thread. The intents still differ in their data URI, so
    // each thread gets its own PendingIntent.
    Intent intent = new Intent(Intent.ACTION_VIEW, messagingIntentUris.getThreadUri(message.threadId));
    // The title is null when senderInfo is missing. setWhen uses the message's own timestamp
    // rather than the current time, and auto-cancel removes the notification when it is tapped.
    Notification posted = new Notification.Builder(context)
        .setSmallIcon(R.drawable.orca_notification)
        .setContentTitle(message.senderInfo == null ? null : message.senderInfo.name)
        .setContentText(notification.notificationText)
        .setWhen(message.timestampMs)
        .setAutoCancel(true)
        .setContentIntent(PendingIntent.getActivity(context, 0, intent,
            PendingIntent.FLAG_IMMUTABLE))
        .build();
    // The tag and id must match those in onThreadRead's cancel; changing either leaves read
    // threads' notifications behind.
    notificationManager.notify(message.threadId, 0, posted);
    // This is set only after notify returns, so a message that fails before posting is not marked
    // shown.
    disposition.setSystemNotificationShown();
  }

  @Override
  public void onThreadRead(String threadId) {
    notificationManager.cancel(threadId, 0);
  }

  @Override
  public void onClearNotifications() {
    // cancelAll removes every notification this app posted through the manager, not only message
    // notifications.
    notificationManager.cancelAll();
  }
}
