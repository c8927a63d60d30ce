/*
 * Adapts a ListAdapter to the widget-aware list adapter: counts, ids and rows come straight from
 * it, and the base class's observer registration maps onto its register and unregister methods.
 */
package com.facebook.reflex.view.list;

import android.content.Context;
import android.database.DataSetObserver;
import android.widget.FrameLayout;

import com.facebook.reflex.view.internal.WidgetAwareView;

/** A reflex adapter's rows for a reflex list. */
public class ListAdapterWrapper extends BaseWidgetAwareListAdapter {
  private final ListAdapter adapter;
  private final FrameLayout parent;

  public ListAdapterWrapper(ListAdapter adapter, Context context) {
    this.adapter = adapter;
    // One layout per wrapper, handed to getView as the parent for every row; this class adds
    // nothing to it.
    this.parent = new FrameLayout(context);
  }

  @Override
  public int getCount() {
    return adapter.getCount();
  }

  @Override
  public long getItemId(int position) {
    return adapter.getItemId(position);
  }

  @Override
  public WidgetAwareView getWidget(int position, WidgetAwareView convertView) {
    return adapter.getView(position, convertView, parent);
  }

  @Override
  protected void register(DataSetObserver observer) {
    adapter.registerDataSetObserver(observer);
  }

  @Override
  protected void unregister(DataSetObserver observer) {
    adapter.unregisterDataSetObserver(observer);
  }
}
