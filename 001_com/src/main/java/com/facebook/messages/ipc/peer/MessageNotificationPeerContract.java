package com.facebook.messages.ipc.peer;

import android.net.Uri;

/** The keys of the messaging notification peer's states. */
public final class MessageNotificationPeerContract {
  public static final Uri BASE_URI = Uri.parse("peer://msg_notification");
  /** Set while a messaging screen is in the foreground. */
  public static final Uri FOREGROUND_ACTIVITY_STATE = Uri.withAppendedPath(BASE_URI, "foreground");
  public static final Uri CHAT_HEADS_FOREGROUND_STATE =
      Uri.withAppendedPath(BASE_URI, "chat_heads_foreground");
  public static final Uri CHAT_HEADS_ACTIVE_STATE =
      Uri.withAppendedPath(BASE_URI, "chat_heads_active");
  public static final Uri CHAT_HEADS_OPEN_STATE = Uri.withAppendedPath(BASE_URI, "chat_heads_open");

  private MessageNotificationPeerContract() {
  }

  /** True while the thread is on screen. */
  public static Uri threadInForegroundState(String threadId) {
    return Uri.withAppendedPath(BASE_URI, "thread_foreground/" + Uri.encode(threadId));
  }

  /** True while the thread is open in a chat head. */
  public static Uri threadInChatHeadState(String threadId) {
    return Uri.withAppendedPath(BASE_URI, "thread_chat_head/" + Uri.encode(threadId));
  }
}
