package com.google.android.apps.youtube.core.navigation;

/** A navigation message that points to nothing the app knows how to open. */
public class UnknownNavigationException extends Exception {
  public UnknownNavigationException(String message) {
    super(message);
  }
}
