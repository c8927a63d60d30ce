package com.facebook.reflex.view.list;

import android.database.DataSetObserver;
import android.widget.AbsListView;

import com.facebook.reflex.view.internal.WidgetAwareView;

/** The rows of a reflex list, as widget-aware views. */
public interface WidgetAwareListAdapter {
  int getCount();

  long getItemId(int position);

  /** The row at a position; convertView is a row that left the screen, or null. */
  WidgetAwareView getWidget(int position, WidgetAwareView convertView);

  /** A row left the screen. */
  void onRowRemoved(WidgetAwareView row);

  void setRecyclerListener(AbsListView.RecyclerListener listener);

  /** The observer told of changes of the data (null: none). */
  void setDataSetObserver(DataSetObserver observer);

  /** The list lets go of the adapter. */
  void release();
}
