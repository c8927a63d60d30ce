package com.google.android.youtube.player.internal.b;

/**
 * Replacement (the player API library's internal checks, which no registry serves): the null
 * check that the video app calls under the library's one-letter names.
 */
public final class d {

  private d() {
  }

  public static <T> T a(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }
}
