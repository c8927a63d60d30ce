package com.facebook.orca.notify;

/**
 * The first-run flow may be skipped.
 */
public class NuxSkippableNotification extends MessagingNotification {
  public NuxSkippableNotification() {
    super(MessagingNotification$Type.NUX_SKIPPABLE);
  }
}
