package com.google.android.apps.youtube.common.fromguava;

import android.os.Looper;
import android.text.TextUtils;

/**
 * Argument, state and thread checks used across the video app. The null, argument and state
 * checks hand on to Guava's; the string and thread checks are the app's own.
 */
public final class Preconditions {

  private Preconditions() {
  }

  public static <T> T checkNotNull(T reference) {
    return com.google.common.base.Preconditions.checkNotNull(reference);
  }

  public static <T> T checkNotNull(T reference, Object errorMessage) {
    return com.google.common.base.Preconditions.checkNotNull(reference, errorMessage);
  }

  public static void checkArgument(boolean expression) {
    com.google.common.base.Preconditions.checkArgument(expression);
  }

  public static void checkArgument(boolean expression, Object errorMessage) {
    com.google.common.base.Preconditions.checkArgument(expression, errorMessage);
  }

  public static void checkState(boolean expression) {
    com.google.common.base.Preconditions.checkState(expression);
  }

  public static void checkState(boolean expression, Object errorMessage) {
    com.google.common.base.Preconditions.checkState(expression, errorMessage);
  }

  /** Returns the string when it is neither null nor empty, else throws. */
  public static String checkNotEmpty(String string) {
    if (TextUtils.isEmpty(string)) {
      throw new IllegalArgumentException("empty string");
    }
    return string;
  }

  /** Throws when called on the main (UI) thread: the caller blocks or does network work. */
  public static void checkNotMainThread() {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      throw new IllegalStateException("must not be called on the main thread");
    }
  }

  public static void checkBackgroundThread() {
    checkNotMainThread();
  }

  /** The same check as {@link #checkBackgroundThread()} under its short name. */
  public static void b() {
    checkBackgroundThread();
  }
}
