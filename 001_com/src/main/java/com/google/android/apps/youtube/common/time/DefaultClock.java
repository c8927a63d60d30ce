package com.google.android.apps.youtube.common.time;

/** The same clock as {@link SystemClock}, under the name the prefetch service uses. */
public final class DefaultClock implements Clock2 {
  private final SystemClock clock = new SystemClock();

  @Override
  public long currentTimeMillis() {
    return clock.currentTimeMillis();
  }

  @Override
  public long elapsedRealtime() {
    return clock.elapsedRealtime();
  }
}
