package com.google.android.apps.youtube.app.ui;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.adapter.ListAdapter2;

/**
 * Lays the items of an adapter out in rows of a number of columns: the list shows this holder,
 * whose rows each hold that many cells of the wrapped adapter. A tap on a cell reaches the item
 * click listener with the item's position in the wrapped adapter (and no list view).
 */
public final class ListViewHolder extends BaseAdapter {
  private final Context context;
  private final ListAdapter2 adapter;
  private int columnCount = 1;
  private AdapterView.OnItemClickListener itemClickListener;

  private ListViewHolder(Context context, ListAdapter2 adapter) {
    this.context = Preconditions.checkNotNull(context);
    this.adapter = Preconditions.checkNotNull(adapter);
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

  public static ListViewHolder create(Context context, ListAdapter2 adapter) {
    return new ListViewHolder(context, adapter);
  }

  /** The adapter whose items the rows show. */
  public ListAdapter2 getAdapter() {
    return adapter;
  }

  public void setColumnCount(int columnCount) {
    Preconditions.checkArgument(columnCount > 0);
    if (this.columnCount != columnCount) {
      this.columnCount = columnCount;
      notifyDataSetChanged();
    }
  }

  public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
    this.itemClickListener = listener;
  }

  @Override
  public int getCount() {
    return (adapter.getCount() + columnCount - 1) / columnCount;
  }

  /** The first item of the row. */
  @Override
  public Object getItem(int row) {
    return adapter.getItem(row * columnCount);
  }

  @Override
  public long getItemId(int row) {
    return row;
  }

  @Override
  public View getView(int row, View convertView, ViewGroup parent) {
    LinearLayout rowView = new LinearLayout(context);
    rowView.setOrientation(LinearLayout.HORIZONTAL);
    for (int column = 0; column < columnCount; column++) {
      final int position = row * columnCount + column;
      LinearLayout.LayoutParams params =
          new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
      if (position < adapter.getCount()) {
        final View cell = adapter.getView(position, null, rowView);
        cell.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            if (itemClickListener != null) {
              itemClickListener.onItemClick(null, cell, position, adapter.getItemId(position));
            }
          }
        });
        rowView.addView(cell, params);
      } else {
        rowView.addView(new View(context), params);
      }
    }
    return rowView;
  }
}
