package com.facebook.widget.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.common.collect.ImmutableMap;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's list view: the platform's, as the app's lists and preloaders take it, with where it
 * is scrolled to (at the top, at the bottom, its visible items' offsets, a snapshot of its scroll)
 * and its scroll listener behind a proxy that lists of other kinds can call too.
 */
public class BetterListView extends ListView {
  /** Holds the scroll listener set on the list and passes the list's scroll events on to it. */
  public static class OnScrollListenerProxy implements AbsListView.OnScrollListener {
    private AbsListView.OnScrollListener listener;
    private final java.util.List<AbsListView.OnScrollListener> added = new java.util.ArrayList<>();

    public AbsListView.OnScrollListener getListener() {
      return this;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
      if (listener != null) {
        listener.onScrollStateChanged(view, scrollState);
      }
      for (AbsListView.OnScrollListener addedListener : added) {
        addedListener.onScrollStateChanged(view, scrollState);
      }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
        int totalItemCount) {
      if (listener != null) {
        listener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
      }
      for (AbsListView.OnScrollListener addedListener : added) {
        addedListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
      }
    }
  }

  private final OnScrollListenerProxy onScrollListenerProxy = new OnScrollListenerProxy();

  public BetterListView(Context context) {
    super(context);
    super.setOnScrollListener(onScrollListenerProxy);
  }

  public BetterListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    super.setOnScrollListener(onScrollListenerProxy);
  }

  public BetterListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    super.setOnScrollListener(onScrollListenerProxy);
  }

  @Override
  public void setOnScrollListener(AbsListView.OnScrollListener listener) {
    onScrollListenerProxy.listener = listener;
  }

  /** Hears the list's scroll events beside the listener set on it. */
  public void addOnScrollListener(AbsListView.OnScrollListener listener) {
    onScrollListenerProxy.added.add(listener);
  }

  /** The view of the adapter's item at the position (header views not counted), or null. */
  public View getViewAtPosition(int position) {
    return getChildAt(position + getHeaderViewsCount() - getFirstVisiblePosition());
  }

  public OnScrollListenerProxy getOnScrollListenerProxy() {
    return onScrollListenerProxy;
  }

  public boolean isAtTop() {
    return getChildCount() == 0
        || getFirstVisiblePosition() == 0 && getChildAt(0).getTop() >= getPaddingTop();
  }

  public boolean isAtBottom() {
    return getChildCount() == 0
        || getLastVisiblePosition() == getCount() - 1
            && getChildAt(getChildCount() - 1).getBottom() <= getHeight() - getPaddingBottom();
  }

  public boolean isScrollAtEnd() {
    return isAtBottom();
  }

  /** The view of the item at a position, while it is on screen; null otherwise. */
  public View getChildView(int position) {
    return getChildAt(position - getFirstVisiblePosition());
  }

  public void saveScrollState(ListScrollStateSnapshot snapshot) {
    View top = getChildAt(0);
    if (top == null) {
      snapshot.set(0, 0, 0);
    } else {
      snapshot.set(getFirstVisiblePosition(), top.getHeight(), getPaddingTop() - top.getTop());
    }
  }

  /** The offset from the list's top of each visible item with a stable id, by id. */
  public ImmutableMap<Long, Integer> getOffsetsOfVisibleItems() {
    Map<Long, Integer> offsets = new LinkedHashMap<Long, Integer>();
    ListAdapter adapter = getAdapter();
    for (int i = 0; adapter != null && i < getChildCount(); i++) {
      long id = adapter.getItemId(getFirstVisiblePosition() + i);
      if (id != INVALID_ROW_ID) {
        offsets.put(id, getChildAt(i).getTop());
      }
    }
    return ImmutableMap.copyOf(offsets);
  }
}
