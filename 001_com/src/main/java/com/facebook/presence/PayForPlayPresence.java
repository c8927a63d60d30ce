package com.facebook.presence;

/** Whether presence is shown for free or only to those who pay for data (zero-rating). */
public enum PayForPlayPresence {
  ENABLED,
  DISABLED
}
