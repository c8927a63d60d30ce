package com.facebook.orca.notify;

/**
 * Threads were read elsewhere.
 */
public class ReadThreadNotification extends MessagingNotification {
  public ReadThreadNotification() {
    super(MessagingNotification$Type.READ_THREAD);
  }
}
