/*
 * Wraps an adapter to show its rows last first: every call that takes a position goes through
 * mapPosition, and all other calls go to the wrapped adapter unchanged.
 */
package com.facebook.reflex.view.list;

import android.database.DataSetObserver;
import android.widget.AbsListView;

import com.facebook.reflex.view.internal.WidgetAwareView;

/** An adapter's rows in the opposite order: the last row first. */
public class InverseIndexOrderAdapter implements WidgetAwareListAdapter {
  private final WidgetAwareListAdapter adapter;

  public InverseIndexOrderAdapter(WidgetAwareListAdapter adapter) {
    this.adapter = adapter;
  }

  /** The adapter's position of a row of this order, and the other way round. */
  public int mapPosition(int position) {
    // The mapping is its own inverse: with 5 rows, 0 maps to 4 and 4 to 0. The count is read on
    // each call, so the mapping follows the wrapped adapter's data as it changes. Positions
    // outside the rows give results outside them too, e.g. 5 gives -1.
    return adapter.getCount() - 1 - position;
  }

  @Override
  public int getCount() {
    return adapter.getCount();
  }

  @Override
  public long getItemId(int position) {
    return adapter.getItemId(mapPosition(position));
  }

  @Override
  public WidgetAwareView getWidget(int position, WidgetAwareView convertView) {
    return adapter.getWidget(mapPosition(position), convertView);
  }

  @Override
  public void onRowRemoved(WidgetAwareView row) {
    adapter.onRowRemoved(row);
  }

  @Override
  public void setRecyclerListener(AbsListView.RecyclerListener listener) {
    adapter.setRecyclerListener(listener);
  }

  @Override
  public void setDataSetObserver(DataSetObserver observer) {
    adapter.setDataSetObserver(observer);
  }

  @Override
  public void release() {
    adapter.release();
  }
}
