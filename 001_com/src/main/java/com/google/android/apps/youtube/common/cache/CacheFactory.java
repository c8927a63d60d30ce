package com.google.android.apps.youtube.common.cache;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.common.time.Clock;

/** Builds caches over other caches. */
public final class CacheFactory {

  private CacheFactory() {
  }

  /** A cache whose entries are gone once they are older than timeoutMillis by the clock. */
  public static Cache withTimeout(final Cache cache, final Clock clock, final long timeoutMillis) {
    Preconditions.checkNotNull(cache);
    Preconditions.checkNotNull(clock);
    return new Cache() {
      @Override
      public Object get(Object key) {
        Object[] entry = (Object[]) cache.get(key);
        if (entry == null || clock.currentTimeMillis() - (Long) entry[1] >= timeoutMillis) {
          return null;
        }
        return entry[0];
      }

      @Override
      public void put(Object key, Object value) {
        cache.put(key, new Object[] {value, clock.currentTimeMillis()});
      }
    };
  }
}
