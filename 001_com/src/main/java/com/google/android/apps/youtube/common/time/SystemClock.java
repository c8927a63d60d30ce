/*
 * Reads wall-clock time, which can jump when the time is changed, and time since boot, which never
 * goes back.
 */
package com.google.android.apps.youtube.common.time;

/** The device's clock. */
public final class SystemClock implements Clock2 {

  @Override
  public long currentTimeMillis() {
    return System.currentTimeMillis();
  }

  @Override
  public long elapsedRealtime() {
    return android.os.SystemClock.elapsedRealtime();
  }
}
