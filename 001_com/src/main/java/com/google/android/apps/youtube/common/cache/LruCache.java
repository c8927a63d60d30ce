/*
 * Keeps entries in memory in a LinkedHashMap ordered by access; every method is synchronized
 * because even get reorders the map.
 */
package com.google.android.apps.youtube.common.cache;

import com.google.android.apps.youtube.common.fromguava.Predicate;

import java.util.LinkedHashMap;
import java.util.Map;

/** Holds at most a given number of entries, dropping the least recently used first. */
public class LruCache implements Cache {

  private final Map<Object, Object> map;

  public LruCache(final int maxSize) {
    // The true flag orders entries by access. After each put, the eldest entry goes once size
    // passes maxSize: with maxSize 2, put a, put b, get a, put c drops b.
    this.map = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
      @Override
      protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > maxSize;
      }
    };
  }

  @Override
  public synchronized Object get(Object key) {
    return map.get(key);
  }

  @Override
  public synchronized void put(Object key, Object value) {
    map.put(key, value);
  }

  @Override
  public synchronized void removeAll(Predicate keyPredicate) {
    map.keySet().removeIf(keyPredicate::apply);
  }
}
