package com.facebook.notifications.model;

/** Builds the system tray's notifications; a new one vibrates in this pattern unless told other. */
public class SystemTrayNotificationBuilder {
  /** Off and on times in ms: wait 0, vibrate 250, pause 200, vibrate 250. */
  public static final long[] DEFAULT_VIBRATE_PATTERN = {0, 250, 200, 250};
}
