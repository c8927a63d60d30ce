/*
 * ListAdapterWrapper turns this contract into the list's widget-aware adapter, giving getView a
 * FrameLayout of its own as the parent.
 */
package com.facebook.reflex.view.list;

import android.database.DataSetObserver;
import android.view.ViewGroup;

import com.facebook.reflex.view.internal.WidgetAwareView;

/** An adapter whose rows are widget-aware views already. */
public interface ListAdapter {
  int getCount();

  long getItemId(int position);

  WidgetAwareView getView(int position, WidgetAwareView convertView, ViewGroup parent);

  void registerDataSetObserver(DataSetObserver observer);

  void unregisterDataSetObserver(DataSetObserver observer);
}
