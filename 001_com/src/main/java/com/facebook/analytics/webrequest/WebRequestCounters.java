package com.facebook.analytics.webrequest;

import com.google.common.collect.Maps;

import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Counts the app's web requests by kind (e.g. image fetches answered by a cache or the network).
 */
@Singleton
public class WebRequestCounters {
  private final ConcurrentMap<String, AtomicLong> counters = Maps.newConcurrentMap();

  @Inject
  public WebRequestCounters() {}

  public void increment(String name) {
    AtomicLong counter = counters.get(name);
    if (counter == null) {
      counters.putIfAbsent(name, new AtomicLong());
      counter = counters.get(name);
    }
    counter.incrementAndGet();
  }

  public long get(String name) {
    AtomicLong counter = counters.get(name);
    return counter == null ? 0 : counter.get();
  }
}
