/*
 * Writes the app's debug, warning and error messages to the Android log, all under one tag so that
 * a single log filter finds them.
 */
package com.google.android.apps.youtube.common;

import android.util.Log;

/** The video app's log, under one tag. */
public final class L {

  private static final String TAG = "YouTube";

  private L() {
  }

  public static void debug(String message) {
    Log.d(TAG, message);
  }

  public static void e(String message) {
    Log.e(TAG, message);
  }

  public static void error(String message, Throwable throwable) {
    Log.e(TAG, message, throwable);
  }

  /**
   * Writes the same entry as error.
   */
  public static void logError(String message, Throwable throwable) {
    error(message, throwable);
  }

  /**
   * w and the one-argument warn write the same warning entry.
   */
  public static void w(String message) {
    Log.w(TAG, message);
  }

  public static void warn(String message) {
    Log.w(TAG, message);
  }

  public static void warn(String message, Throwable throwable) {
    Log.w(TAG, message, throwable);
  }
}
