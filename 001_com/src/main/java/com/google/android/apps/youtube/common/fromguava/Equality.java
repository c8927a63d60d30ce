/*
 * Tests two values for equality: true when both are null or when a.equals(b).
 */
package com.google.android.apps.youtube.common.fromguava;

import com.google.common.base.Objects;

/** Null-safe equality. */
public final class Equality {

  private Equality() {
  }

  public static boolean equal(Object a, Object b) {
    return Objects.equal(a, b);
  }
}
