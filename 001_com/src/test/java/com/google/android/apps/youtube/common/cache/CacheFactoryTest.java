/*
 * Checks a timeout wrapper over an LRU cache that holds two entries, with time read from a clock
 * the test sets through the now field.
 */
package com.google.android.apps.youtube.common.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.android.apps.youtube.common.time.Clock;

import org.junit.Test;

public class CacheFactoryTest {

  private long now;

  /**
   * Both clock readings return now, which starts at 0, so the test moves time forward by assigning
   * to it.
   */
  private final Clock clock = new Clock() {
    @Override
    public long currentTimeMillis() {
      return now;
    }

    @Override
    public long elapsedRealtime() {
      return now;
    }
  };

  @Test
  public void entriesExpireAfterTheTimeoutAndTheLeastRecentlyUsedGoFirst() {
    Cache cache = CacheFactory.withTimeout(new LruCache(2), clock, 1000L);
    cache.put("a", "A");
    now = 999;
    assertEquals("A", cache.get("a"));
    now = 1000;
    // The entry was put at time 0 with a 1000 ms timeout, so it is still there at 999 and gone at
    // 1000.
    assertNull(cache.get("a"));

    cache.put("b", "B");
    cache.put("c", "C");
    cache.get("b");
    cache.put("d", "D");
    assertEquals("B", cache.get("b"));
    // Reading b made c the least recently used entry, so adding d evicted c.
    assertNull(cache.get("c"));
  }
}
