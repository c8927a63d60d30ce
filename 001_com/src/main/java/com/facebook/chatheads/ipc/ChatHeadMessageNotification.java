/*
 * Holds one new message for the chat heads together with whether it plays a sound and vibrates.
 * The nested Builder collects the three values through chained setters, and build() copies them
 * into final fields. A flag left unset stays false, and a message left unset stays null.
 */
package com.facebook.chatheads.ipc;

import com.facebook.messaging.model.threads.Message;

/** A new message for the chat heads, with whether it plays a sound and vibrates. */
public class ChatHeadMessageNotification {
  public final Message message;
  public final boolean playSound;
  public final boolean vibrate;

  /**
   * Package-private, so instances come only from Builder.build(); setter calls made after build()
   * do not change a notification already built.
   */
  ChatHeadMessageNotification(Builder builder) {
    this.message = builder.message;
    this.playSound = builder.playSound;
    this.vibrate = builder.vibrate;
  }

  public static class Builder {
    private Message message;
    private boolean playSound;
    private boolean vibrate;

    public Builder setMessage(Message message) {
      this.message = message;
      return this;
    }

    public Builder setPlaySound(boolean playSound) {
      this.playSound = playSound;
      return this;
    }

    public Builder setVibrate(boolean vibrate) {
      this.vibrate = vibrate;
      return this;
    }

    public ChatHeadMessageNotification build() {
      return new ChatHeadMessageNotification(this);
    }
  }
}
