/*
 * Sends one broadcast per call through the FbBroadcastManager annotated CrossFbAppBroadcast. Each
 * broadcast is an Intent with one of the three actions and carries user_id; the new-message one
 * adds the notification's values as extras.
 */
package com.facebook.messages.ipc;

import android.content.Intent;

import com.facebook.base.broadcast.CrossFbAppBroadcast;
import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.inject.InjectorLike;

/**
 * What the app tells the other apps of the family that show its messaging notifications: a new
 * message for a user, a thread's notifications to clear, or all of a user's.
 */
public class MessagesCrossProcessContract {
  public static final String ACTION_NEW_MESSAGE = "com.facebook.messages.ipc.NEW_MESSAGE";
  public static final String ACTION_CLEAR_THREAD = "com.facebook.messages.ipc.CLEAR_THREAD";
  public static final String ACTION_CLEAR_ALL = "com.facebook.messages.ipc.CLEAR_ALL";

  private final FbBroadcastManager broadcastManager;

  public MessagesCrossProcessContract(FbBroadcastManager broadcastManager) {
    this.broadcastManager = broadcastManager;
  }

  /**
   * Builds a new contract on each call around the cross-app broadcast manager from the injector.
   */
  public static MessagesCrossProcessContract getInstance(InjectorLike injector) {
    return new MessagesCrossProcessContract(
        injector.getAnnotatedInstance(FbBroadcastManager.class, CrossFbAppBroadcast.class));
  }

  public void notifyNewMessage(FrozenNewMessageNotification notification, String userId) {
    Intent intent = new Intent(ACTION_NEW_MESSAGE);
    // Receivers must read these keys: user_id, message_id, thread_id, text, timestamp as a long of
    // milliseconds, and pending_intent as a Parcelable.
    intent.putExtra("user_id", userId);
    intent.putExtra("message_id", notification.messageId);
    intent.putExtra("thread_id", notification.threadId);
    intent.putExtra("text", notification.text);
    intent.putExtra("timestamp", notification.timestampMs);
    intent.putExtra("pending_intent", notification.pendingIntent);
    broadcastManager.sendBroadcast(intent);
  }

  public void clearThreadNotifications(String threadId, String userId) {
    // Carries the thread id with the user id, so only that thread's notifications for that user
    // are meant.
    Intent intent = new Intent(ACTION_CLEAR_THREAD);
    intent.putExtra("user_id", userId);
    intent.putExtra("thread_id", threadId);
    broadcastManager.sendBroadcast(intent);
  }

  public void clearNotifications(String userId) {
    // Carries only the user id, with no thread, so it covers all of that user's notifications.
    Intent intent = new Intent(ACTION_CLEAR_ALL);
    intent.putExtra("user_id", userId);
    broadcastManager.sendBroadcast(intent);
  }
}
