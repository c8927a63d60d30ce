/*
 * Holds, in final fields set once by the constructor, a new message's notification: the message
 * and thread ids, the text, the time in milliseconds, a PendingIntent and the user it is for.
 */
package com.facebook.messages.ipc;

import android.app.PendingIntent;

/** A new message's notification as another process shows it: fixed values only. */
public class FrozenNewMessageNotification {
  public final String messageId;
  public final String threadId;
  public final String text;
  public final long timestampMs;
  public final PendingIntent pendingIntent;
  public final String userId;

  public FrozenNewMessageNotification(String messageId, String threadId, String text,
      long timestampMs, PendingIntent pendingIntent, String userId) {
    this.messageId = messageId;
    this.threadId = threadId;
    this.text = text;
    this.timestampMs = timestampMs;
    this.pendingIntent = pendingIntent;
    this.userId = userId;
  }
}
