package com.facebook.orca.notify;

import com.facebook.messaging.model.threads.Message;

/**
 * A new message arrived: the message, the text to show for it, whether it must alert even where
 * it would be quiet, and whether sound or vibration are off for it. Every handler reads and
 * writes the same alert disposition.
 */
public class NewMessageNotification extends MessagingNotification {
  public final Message message;
  public final String notificationText;
  public final AlertDisposition alertDisposition = new AlertDisposition();
  private final boolean forceAlert;
  private final boolean soundDisabled;
  private final boolean vibrationDisabled;

  public NewMessageNotification(Message message, String notificationText, boolean forceAlert,
      boolean soundDisabled, boolean vibrationDisabled) {
    super(MessagingNotification$Type.NEW_MESSAGE);
    this.message = message;
    this.notificationText = notificationText;
    this.forceAlert = forceAlert;
    this.soundDisabled = soundDisabled;
    this.vibrationDisabled = vibrationDisabled;
  }

  public boolean shouldForceAlert() {
    return forceAlert;
  }

  public boolean isSoundDisabled() {
    return soundDisabled;
  }

  public boolean isVibrationDisabled() {
    return vibrationDisabled;
  }
}
