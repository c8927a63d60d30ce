package com.google.android.apps.youtube.common.time;

/**
 * Wall-clock and monotonic time. Callers name the two readings currentTimeMillis/currentMillis
 * and elapsedRealtime/elapsedMillis; the second names read the first.
 */
public interface Clock {

  long currentTimeMillis();

  long elapsedRealtime();

  default long currentMillis() {
    return currentTimeMillis();
  }

  default long elapsedMillis() {
    return elapsedRealtime();
  }
}
