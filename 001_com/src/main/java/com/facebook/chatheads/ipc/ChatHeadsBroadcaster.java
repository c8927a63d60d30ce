/*
 * Turns chat head events into Intents and sends them through the broadcast manager bound under
 * CrossFbProcessBroadcast. A new message carries its thread id, message id, text and the sound and
 * vibration flags as extras. Clearing a thread carries its id and a reason, and clearing all
 * carries no extras.
 */
package com.facebook.chatheads.ipc;

import android.content.Intent;

import com.facebook.base.broadcast.CrossFbProcessBroadcast;
import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.inject.InjectorLike;

/** Tells the chat heads (in their own process) about new messages and threads to clear. */
public class ChatHeadsBroadcaster {
  /**
   * A receiver filters on the exact action string, so renaming one changes which broadcasts it
   * matches.
   */
  public static final String ACTION_NEW_MESSAGE = "com.facebook.orca.chatheads.ACTION_NEW_MESSAGE";
  public static final String ACTION_CLEAR_THREAD =
      "com.facebook.orca.chatheads.ACTION_CLEAR_THREAD";
  public static final String ACTION_CLEAR_ALL = "com.facebook.orca.chatheads.ACTION_CLEAR_ALL";

  private final FbBroadcastManager broadcastManager;

  public ChatHeadsBroadcaster(FbBroadcastManager broadcastManager) {
    this.broadcastManager = broadcastManager;
  }

  /**
   * Builds a new broadcaster on every call rather than sharing one.
   */
  public static ChatHeadsBroadcaster getInstance(InjectorLike injector) {
    return new ChatHeadsBroadcaster(
        injector.getAnnotatedInstance(FbBroadcastManager.class, CrossFbProcessBroadcast.class));
  }

  /**
   * The notification's message must not be null, since its fields are read directly.
   */
  public void broadcastNewMessage(ChatHeadMessageNotification notification) {
    Intent intent = new Intent(ACTION_NEW_MESSAGE);
    intent.putExtra("thread_id", notification.message.threadId);
    intent.putExtra("message_id", notification.message.id);
    intent.putExtra("text", notification.message.text);
    intent.putExtra("play_sound", notification.playSound);
    intent.putExtra("vibrate", notification.vibrate);
    broadcastManager.sendBroadcast(intent);
  }

  public void broadcastClearThread(String threadId, String reason) {
    Intent intent = new Intent(ACTION_CLEAR_THREAD);
    intent.putExtra("thread_id", threadId);
    intent.putExtra("reason", reason);
    broadcastManager.sendBroadcast(intent);
  }

  public void broadcastClearAll() {
    broadcastManager.sendBroadcast(new Intent(ACTION_CLEAR_ALL));
  }
}
