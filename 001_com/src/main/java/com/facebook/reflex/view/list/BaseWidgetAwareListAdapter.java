/*
 * Base for the list adapters: passes each removed row's view to an optional recycler listener and
 * keeps one data observer, registered with the subclass's data through register and unregister.
 */
package com.facebook.reflex.view.list;

import android.database.DataSetObserver;
import android.widget.AbsListView;

import com.facebook.reflex.view.internal.WidgetAwareView;

/** What the list adapters share: the recycler listener and the data observer's registration. */
abstract class BaseWidgetAwareListAdapter implements WidgetAwareListAdapter {
  private AbsListView.RecyclerListener recyclerListener;
  private DataSetObserver observer;

  protected abstract void register(DataSetObserver observer);

  protected abstract void unregister(DataSetObserver observer);

  @Override
  public void onRowRemoved(WidgetAwareView row) {
    if (recyclerListener != null) {
      recyclerListener.onMovedToScrapHeap(row.getView());
    }
  }

  @Override
  public void setRecyclerListener(AbsListView.RecyclerListener listener) {
    this.recyclerListener = listener;
  }

  @Override
  public void setDataSetObserver(DataSetObserver observer) {
    // Unregisters the previous observer first so at most one stays registered; passing the same
    // one again unregisters and registers it anew, and null, as release passes, leaves none.
    if (this.observer != null) {
      unregister(this.observer);
    }
    this.observer = observer;
    if (observer != null) {
      register(observer);
    }
  }

  @Override
  public void release() {
    setDataSetObserver(null);
  }
}
