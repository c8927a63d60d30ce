package com.facebook.orca.notify;

/**
 * Something the messaging notification handlers are told about; its type names its subclass.
 */
public abstract class MessagingNotification {
  public final MessagingNotification$Type type;

  protected MessagingNotification(MessagingNotification$Type type) {
    this.type = type;
  }
}
