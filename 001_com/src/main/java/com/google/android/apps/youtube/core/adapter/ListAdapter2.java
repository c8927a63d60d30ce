package com.google.android.apps.youtube.core.adapter;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over a list of items. The public changes (append, insertAt, replace, ...) go
 * through the protected steps (add, insert, setAt, ...), which subclasses override, and then
 * tell the list's observers.
 */
public abstract class ListAdapter2 extends BaseAdapter implements DataAdapter {
  private final List items = new ArrayList();

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public Object getItem(int position) {
    return items.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public boolean isEmpty() {
    return getCount() == 0;
  }

  public void clear() {
    items.clear();
    notifyDataSetChanged();
  }

  public void append(Object item) {
    add(item);
    notifyDataSetChanged();
  }

  public void appendAll(Iterable newItems) {
    addAll(newItems);
    notifyDataSetChanged();
  }

  public void insertAt(int index, Object item) {
    insert(index, item);
    notifyDataSetChanged();
  }

  /** Drops the first item equal to the given one. */
  public void remove(Object item) {
    if (items.remove(item)) {
      notifyDataSetChanged();
    }
  }

  /** Drops the given item itself (not an equal one); false when it is not in the list. */
  public boolean removeByIdentity(Object item) {
    for (int i = 0; i < items.size(); i++) {
      if (items.get(i) == item) {
        items.remove(i);
        notifyDataSetChanged();
        return true;
      }
    }
    return false;
  }

  /** Puts newItem in the place of the first item equal to oldItem, if there is one. */
  public void replace(Object oldItem, Object newItem) {
    int index = items.indexOf(oldItem);
    if (index >= 0) {
      setAt(index, newItem);
      notifyDataSetChanged();
    }
  }

  /** Puts item at the given index of the items. */
  public void replaceItem(int index, Object item) {
    setAt(index, item);
    notifyDataSetChanged();
  }

  protected void add(Object item) {
    items.add(item);
  }

  protected void addAll(Iterable newItems) {
    for (Object item : newItems) {
      add(item);
    }
  }

  protected void insert(int index, Object item) {
    items.add(index, item);
  }

  protected void setAt(int index, Object item) {
    items.set(index, item);
  }

  /** Replaces all items with the given ones. */
  protected void setItems(Iterable newItems) {
    items.clear();
    addAll(newItems);
    notifyDataSetChanged();
  }
}
