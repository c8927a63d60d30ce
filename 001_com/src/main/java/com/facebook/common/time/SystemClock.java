/*
 * A single shared instance returns System.currentTimeMillis, which moves whenever the device's
 * clock is set.
 */
package com.facebook.common.time;

/** The system's wall clock. */
public class SystemClock implements Clock {
  private static final SystemClock INSTANCE = new SystemClock();

  private SystemClock() {}

  public static SystemClock get() {
    return INSTANCE;
  }

  @Override
  public long now() {
    return System.currentTimeMillis();
  }
}
