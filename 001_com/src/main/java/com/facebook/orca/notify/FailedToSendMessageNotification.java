package com.facebook.orca.notify;

/**
 * A message could not be sent.
 */
public class FailedToSendMessageNotification extends MessagingNotification {
  public FailedToSendMessageNotification() {
    super(MessagingNotification$Type.FAILED_TO_SEND);
  }
}
