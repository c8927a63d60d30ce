package com.facebook.messaging.model.threads;

/** What a message is: one the server holds, one on its way out, one that failed, or a note. */
public enum MessageType {
  REGULAR,
  PENDING_SEND,
  FAILED_SEND,
  ADMIN
}
