/*
 * Accumulates items in insertion order. Each build returns a fresh ArrayList copy, so later
 * addItem calls do not change lists already built.
 */
package com.google.android.apps.youtube.datalib.legacy.model;

import java.util.ArrayList;
import java.util.List;

public final class ListBuilder implements Builder {
  private final List items;

  public ListBuilder() {
    this.items = new ArrayList();
  }

  @Override
  public final Object build() {
    return new ArrayList(this.items);
  }

  public final ListBuilder addItem(Object item) {
    this.items.add(item);
    return this;
  }
}
