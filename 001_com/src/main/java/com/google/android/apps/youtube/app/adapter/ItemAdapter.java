/*
 * Serves as the base for adapters with a row count fixed at construction and no data items;
 * subclasses only build each row's view.
 */
package com.google.android.apps.youtube.app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/** An adapter of a fixed number of rows, each view built by {@link #getItemView}. */
public abstract class ItemAdapter extends BaseAdapter {

  public static final int SINGLE_ITEM = 1;

  private final int count;

  protected ItemAdapter(int count) {
    this.count = count;
  }

  public abstract View getItemView(int position, View convertView, ViewGroup parent);

  @Override
  public int getCount() {
    return count;
  }

  @Override
  public Object getItem(int position) {
    // Rows have no data object, so every position gives null, and item ids are just the positions.
    return null;
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    return getItemView(position, convertView, parent);
  }
}
