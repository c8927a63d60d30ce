package com.google.android.apps.youtube.common.cache;

import com.google.android.apps.youtube.common.fromguava.Predicate;

/** A key-value cache. */
public interface Cache {

  /** Returns the value stored under the key, or null. */
  Object get(Object key);

  void put(Object key, Object value);

  /** Drops the entries whose keys the predicate accepts; a cache that keeps no keys cannot. */
  default void removeAll(Predicate keyPredicate) {
    throw new UnsupportedOperationException();
  }
}
