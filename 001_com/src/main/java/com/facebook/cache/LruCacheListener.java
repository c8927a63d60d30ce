package com.facebook.cache;

/**
 * Cache events to listen for.
 */
public interface LruCacheListener<K, V> {

  /**
   * Receives the previous and the replacing value of an entry. No key is passed.
   */
  public void onEntryChanged(V oldValue, V newValue);
}
