package com.google.android.apps.youtube.common.cache;

/** A key-value cache. */
public interface Cache {

  /** Returns the value stored under the key, or null. */
  Object get(Object key);

  void put(Object key, Object value);
}
