package com.facebook.orca.notify;

/**
 * One way of telling the user about messaging events: each notification goes first through the
 * alert pass of every handler, then through the notify pass.
 */
public interface MessagingNotificationHandler {
  void dispatchAlert(MessagingNotification notification);

  void dispatchNotification(MessagingNotification notification);

  void onNotificationTypeChanged(MessagingNotification$Type newNotificationType);

  void onClearNotifications();

  void onThreadRead(String threadId);

  void onThreadDismissed(String threadId);
}
