/*
 * Static checks that throw InvariantViolationException when a condition fails; the comparison
 * variants put both values in the message, as in "expected = 3 , actual = 4".
 */
package com.facebook.common.invariants;

import com.google.common.base.Objects;

public final class Invariants {
  private Invariants() {
  }

  public static void verify(boolean predicate) {
    if (!predicate) {
      throw new InvariantViolationException();
    }
  }

  public static void verifyWithMessage(boolean predicate, String msg) {
    if (!predicate) {
      throw new InvariantViolationException(msg);
    }
  }

  public static void verifyIntEquals(int expected, int actual) {
    if (expected != actual) {
      throw new InvariantViolationException("expected = " + expected + " , actual = " + actual);
    }
  }

  public static void verifyZero(long number) {
    if (0 != number) {
      throw new InvariantViolationException("expected = 0 , actual = " + number);
    }
  }

  public static void verifyEquals(Object expected, Object actual) {
    // Objects.equal treats two nulls as equal, so verifyEquals(null, null) passes, while null
    // against a non-null value throws.
    if (!Objects.equal(expected, actual)) {
      throw new InvariantViolationException("expected = " + expected + " , actual = " + actual);
    }
  }
}
