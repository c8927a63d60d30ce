package com.facebook.common.invariants;

/** Thrown when a checked invariant does not hold. */
public class InvariantViolationException extends RuntimeException {
  public InvariantViolationException() {}

  public InvariantViolationException(String message) {
    super(message);
  }
}
