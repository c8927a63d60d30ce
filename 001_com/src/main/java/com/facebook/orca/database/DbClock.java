package com.facebook.orca.database;

import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClock;
import com.facebook.inject.InjectorLike;

/**
 * The clock that the threads database stamps its rows with: the system time, but never behind
 * the newest server time it was told of, so rows keep the server's order.
 */
public class DbClock implements Clock {
  private static DbClock instance;

  private final Clock clock;
  private long latest;

  public DbClock(Clock clock) {
    this.clock = clock;
  }

  public static synchronized DbClock getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new DbClock(SystemClock.get());
    }
    return instance;
  }

  public synchronized void update(long serverTimeMs) {
    latest = Math.max(latest, serverTimeMs);
  }

  @Override
  public synchronized long now() {
    latest = Math.max(latest, clock.now());
    return latest;
  }
}
