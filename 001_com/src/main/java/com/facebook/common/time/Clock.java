package com.facebook.common.time;

/** Wall-clock time in milliseconds since the epoch. */
public interface Clock {
  long now();
}
