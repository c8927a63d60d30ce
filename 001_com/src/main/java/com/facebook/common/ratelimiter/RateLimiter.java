package com.facebook.common.ratelimiter;

import com.facebook.common.time.Clock;

import java.util.ArrayDeque;

/**
 * Allows at most a number of events within a sliding time window.
 */
public class RateLimiter {
  private final Clock clock;
  private final int maxEvents;
  private final long windowMs;
  private final ArrayDeque<Long> events = new ArrayDeque<Long>();

  public RateLimiter(Clock clock, int maxEvents, long windowMs) {
    this.clock = clock;
    this.maxEvents = maxEvents;
    this.windowMs = windowMs;
  }

  /** Whether an event would be allowed now; takes nothing. */
  public synchronized boolean canAcquire() {
    long now = clock.now();
    while (!events.isEmpty() && now - events.peekFirst() >= windowMs) {
      events.removeFirst();
    }
    return events.size() < maxEvents;
  }

  public boolean isAllowed() {
    return canAcquire();
  }

  /** Takes an event if one is allowed now. */
  public synchronized boolean tryAcquire() {
    if (!canAcquire()) {
      return false;
    }
    events.addLast(clock.now());
    return true;
  }
}
