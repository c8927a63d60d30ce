package com.google.android.apps.youtube.common.time;

/** Writes a duration as clock text: seconds, minutes and hours joined by colons. */
public final class TimeFormatter {

  private TimeFormatter() {
  }

  /**
   * The duration in at most maxFields fields (2: m:ss, 3: h:mm:ss); the leading field holds the
   * rest and leading empty fields are left out, so 65 seconds is 1:05 and 3700 is 1:01:40.
   */
  public static String formatDuration(int seconds, int maxFields) {
    if (maxFields >= 3 && seconds >= 3600) {
      return String.format("%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
    return String.format("%d:%02d", seconds / 60, seconds % 60);
  }
}
