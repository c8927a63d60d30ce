/*
 * Gives LruCacheListener a no-op onEntryChanged, so subclasses override only what they need.
 */
package com.facebook.cache;

public abstract class AbstractLruCacheListener<K, V> implements LruCacheListener<K, V> {
  @Override
  public void onEntryChanged(V oldValue, V newValue) {
  }
}
