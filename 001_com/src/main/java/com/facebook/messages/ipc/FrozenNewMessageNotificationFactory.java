/*
 * Builds frozen notifications from a message: the message id and timestamp come from the message,
 * and the other values pass through as given. One shared instance, which holds no state, serves
 * every caller.
 */
package com.facebook.messages.ipc;

import android.app.PendingIntent;

import com.facebook.messaging.model.threads.Message;

/** Freezes a new message's notification for another process. */
public class FrozenNewMessageNotificationFactory {
  private static final FrozenNewMessageNotificationFactory INSTANCE =
      new FrozenNewMessageNotificationFactory();

  public static FrozenNewMessageNotificationFactory getInstance() {
    return INSTANCE;
  }

  public FrozenNewMessageNotification create(Message message, String threadId, String text,
      PendingIntent pendingIntent, String userId) {
    return new FrozenNewMessageNotification(message.id, threadId, text, message.timestampMs,
        pendingIntent, userId);
  }
}
