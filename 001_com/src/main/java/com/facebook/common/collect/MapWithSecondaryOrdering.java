package com.facebook.common.collect;

import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A map by key whose values can also be read in the order a comparator gives them.
 */
public class MapWithSecondaryOrdering<K, V> {
  private final Map<K, V> map = new LinkedHashMap<K, V>();
  private final Comparator<? super V> ordering;

  public MapWithSecondaryOrdering(Comparator<? super V> ordering) {
    this.ordering = ordering;
  }

  public final V put(K key, V value) {
    return map.put(key, value);
  }

  public final V get(Object key) {
    return map.get(key);
  }

  public final V remove(Object key) {
    return map.remove(key);
  }

  public final boolean containsKey(Object key) {
    return map.containsKey(key);
  }

  public final Set<Map.Entry<K, V>> entrySet() {
    return map.entrySet();
  }

  public final int size() {
    return map.size();
  }

  public final void clear() {
    map.clear();
  }

  /** The values, sorted by the comparator (a copy). */
  public final List<V> getOrderedValues() {
    List<V> values = Lists.newArrayList(map.values());
    Collections.sort(values, ordering);
    return values;
  }
}
