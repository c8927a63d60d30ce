package com.facebook.orca.notify;

/**
 * A new build of the app is available.
 */
public class NewBuildNotification extends MessagingNotification {
  public NewBuildNotification() {
    super(MessagingNotification$Type.NEW_BUILD);
  }
}
