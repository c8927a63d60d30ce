/*
 * Keeps one lazily created counter map for the whole process. getInstance and increment are both
 * synchronized, so creation and updates from several threads do not race.
 */
package com.facebook.analytics;

import com.facebook.inject.InjectorLike;

import java.util.HashMap;
import java.util.Map;

/** Running totals of the app's data use, by name. */
public class DataUsageCounters {
  private static DataUsageCounters instance;

  private final Map<String, Long> counters = new HashMap<>();

  public static synchronized DataUsageCounters getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new DataUsageCounters();
    }
    return instance;
  }

  public synchronized void increment(String key, long delta) {
    Long value = counters.get(key);
    // A missing key starts at zero, so two calls of increment(k, 5) leave 10.
    counters.put(key, (value == null ? 0L : value) + delta);
  }
}
