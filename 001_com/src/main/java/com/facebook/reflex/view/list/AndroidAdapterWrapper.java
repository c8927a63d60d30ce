/*
 * Lets a reflex list show a platform ListAdapter: count, item ids and data observers pass straight
 * through, and each row view the adapter returns is wrapped in a ReflexWrapperRow.
 */
package com.facebook.reflex.view.list;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.reflex.compatibility.ReflexWrapperRow;
import com.facebook.reflex.view.internal.WidgetAwareView;

/** A platform adapter's rows for a reflex list, each wrapped in a ReflexWrapperRow. */
public class AndroidAdapterWrapper extends BaseWidgetAwareListAdapter {
  private final android.widget.ListAdapter adapter;
  private final ViewGroup list;

  public AndroidAdapterWrapper(android.widget.ListAdapter adapter, ViewGroup list) {
    this.adapter = adapter;
    this.list = list;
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
    // Only a recycled ReflexWrapperRow gives the adapter a view to reuse; any other convert view
    // passes null.
    View convert = convertView instanceof ReflexWrapperRow
        ? ((ReflexWrapperRow) convertView).getWrappedView() : null;
    View row = adapter.getView(position, convert, list);
    // If the adapter reused the wrapped view, the old wrapper is returned; a new view needs a new
    // wrapper, since a wrapper's child is fixed when it is built.
    if (convertView instanceof ReflexWrapperRow && row == convert) {
      return convertView;
    }
    return new ReflexWrapperRow(list.getContext(), row);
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
