package com.facebook.orca.notify;

/**
 * A friend installed the app.
 */
public class FriendInstallNotification extends MessagingNotification {
  public FriendInstallNotification() {
    super(MessagingNotification$Type.FRIEND_INSTALL);
  }
}
