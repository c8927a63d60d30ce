/*
 * Reports a list's edge state to one listener. Each scroll callback reads whether the list is at
 * its top and at its bottom. The listener hears of it only when either flag differs from the last
 * pair it was told. The stored flags start null and are written only while a listener is set, so
 * the first scroll after setListener always reports.
 */
package com.facebook.photos.consumptiongallery.snowflake;

import android.widget.AbsListView;

import com.facebook.widget.listview.BetterListView;

/** Tells whether a list is scrolled to its top and bottom edges, when that changes. */
public class ListViewEdgeController {
  /** Hears the list reach or leave its edges. */
  public interface ListViewEdgeListener {
    void onEdgesChanged(boolean atTop, boolean atBottom);
  }

  private final BetterListView list;
  private ListViewEdgeListener listener;
  private Boolean atTop;
  private Boolean atBottom;

  public ListViewEdgeController(BetterListView list) {
    this.list = list;
    list.addOnScrollListener(new AbsListView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(AbsListView view, int scrollState) {
      }

      @Override
      public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
          int totalItemCount) {
        update();
      }
    });
  }

  public void setListener(ListViewEdgeListener listener) {
    this.listener = listener;
  }

  private void update() {
    boolean top = list.isAtTop();
    boolean bottom = list.isAtBottom();
    // atBottom is unboxed only once atTop is non-null, and both are written together, so it is
    // never null at that point.
    if (listener != null && (atTop == null || atTop != top || atBottom != bottom)) {
      atTop = top;
      atBottom = bottom;
      listener.onEdgesChanged(top, bottom);
    }
  }
}
