package com.facebook.common.collect;

import java.util.ArrayList;

/**
 * A small set kept in an array, read by index without allocating an iterator.
 */
public class ArraySet<E> {
  private final ArrayList<E> values = new ArrayList<E>();

  public boolean add(E value) {
    if (values.contains(value)) {
      return false;
    }
    return values.add(value);
  }

  public int size() {
    return values.size();
  }

  public E valueAt(int index) {
    return values.get(index);
  }
}
