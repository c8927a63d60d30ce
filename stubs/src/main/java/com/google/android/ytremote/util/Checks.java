package com.google.android.ytremote.util;

/** Replacement (the TV-remote library, which no registry serves): its argument checks. */
public final class Checks {

  private Checks() {
  }

  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }
}
