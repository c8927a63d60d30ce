package com.google.android.apps.youtube.core.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.android.apps.youtube.common.fromguava.Preconditions;

/**
 * Shows the items of a data adapter in rows of a fixed number of columns: row r holds the items
 * from r * columns up to the next row's first (the last row may be short). It changes as the data
 * adapter does.
 */
public abstract class GroupingAdapter extends BaseAdapter {
  protected final DataAdapter adapter;
  protected final ViewFactory itemFactory;
  private final int columnCount;

  protected GroupingAdapter(DataAdapter adapter, ViewFactory itemFactory, int columns) {
    Preconditions.checkArgument(columns > 0);
    this.adapter = Preconditions.checkNotNull(adapter);
    this.itemFactory = itemFactory;
    this.columnCount = columns;
    adapter.registerDataSetObserver(new DataSetObserver() {
      @Override
      public void onChanged() {
        notifyDataSetChanged();
      }

      @Override
      public void onInvalidated() {
        notifyDataSetInvalidated();
      }
    });
  }

  public int getColumnCount() {
    return columnCount;
  }

  /** The item at this position of the data adapter. */
  public abstract Object getItemAt(int position);

  /** The view of the row at this position. */
  public abstract View getRowView(int position, View convertView, ViewGroup parent);

  /** The data position of the row's first item. */
  public int getRowStartPosition(int row) {
    return row * columnCount;
  }

  /** The data position just past the row's last item. */
  public int getRowEndPosition(int row) {
    return Math.min(adapter.getCount(), (row + 1) * columnCount);
  }

  @Override
  public int getCount() {
    return (adapter.getCount() + columnCount - 1) / columnCount;
  }

  /** A row is its first item. */
  @Override
  public Object getItem(int row) {
    return getItemAt(getRowStartPosition(row));
  }

  @Override
  public long getItemId(int row) {
    return row;
  }

  @Override
  public View getView(int row, View convertView, ViewGroup parent) {
    return getRowView(row, convertView, parent);
  }
}
