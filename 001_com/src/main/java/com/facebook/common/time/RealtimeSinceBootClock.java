/*
 * A single shared instance reads Android's elapsedRealtime, so its values compare only with each
 * other and not with wall-clock times.
 */
package com.facebook.common.time;

/** Milliseconds since boot, counting deep sleep. */
public class RealtimeSinceBootClock implements MonotonicClock {
  /**
   * Created eagerly when the class loads; the private constructor keeps it the only instance.
   */
  private static final RealtimeSinceBootClock INSTANCE = new RealtimeSinceBootClock();

  private RealtimeSinceBootClock() {}

  public static RealtimeSinceBootClock get() {
    return INSTANCE;
  }

  @Override
  public long now() {
    return android.os.SystemClock.elapsedRealtime();
  }
}
