package com.facebook.orca.notify;

/**
 * A message came while the user is logged out.
 */
public class LoggedOutMessageNotification extends MessagingNotification {
  public LoggedOutMessageNotification() {
    super(MessagingNotification$Type.LOGGED_OUT);
  }
}
