package com.facebook.orca.notify;

/**
 * A new message arrived.
 */
public class NewMessageNotification extends MessagingNotification {
  public NewMessageNotification() {
    super(MessagingNotification$Type.NEW_MESSAGE);
  }
}
