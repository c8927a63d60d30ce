package com.facebook.reflex.view.list;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.common.time.MonotonicClock;
import com.facebook.reflex.core.Widget;
import com.facebook.reflex.view.internal.ScrollerController;
import com.facebook.reflex.view.internal.WidgetAwareView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays a list's rows out one under the other: each row is measured at the list's width (less its
 * padding), the content's length is their sum, and the rows that meet the viewport at the
 * scroller's position are in the list, at their place in the content; rows that leave it are taken
 * out and told to the adapter. A list that grows from the bottom puts rows that do not fill the
 * viewport at its bottom. A pending selection scrolls its row to its distance from the top.
 */
public class ListLayoutController {
  public enum GrowthDirection { FROM_TOP, FROM_BOTTOM }

  /** The list the rows go into. */
  public interface ListLayoutControllerHost {
    void detachView(View view);

    boolean addView(View view, int index, ViewGroup.LayoutParams params);

    void attachView(View view, int index, ViewGroup.LayoutParams params);

    void removeDetachedView(View view);

    SelectionController getSelectionController();

    boolean isLayoutInProgress();
  }

  private final ScrollerController scrollerController;
  private final MonotonicClock clock;
  private final WidgetAwareListAdapter adapter;
  private final ListLayoutControllerHost host;
  private final ListLayoutController$PerformanceReporter performanceReporter;
  private final GrowthDirection growthDirection;
  private final SparseArray<WidgetAwareView> rows = new SparseArray<WidgetAwareView>();
  private final List<WidgetAwareView> scrap = new ArrayList<WidgetAwareView>();
  private ListLayoutController$LayoutStateChangeListener layoutStateChangeListener;
  private int[] tops = new int[0];
  private int[] heights = new int[0];
  private int measuredWidth = -1;

  public ListLayoutController(ScrollerController scrollerController, MonotonicClock clock,
      WidgetAwareListAdapter adapter, ListLayoutControllerHost host,
      ListLayoutController$PerformanceReporter performanceReporter,
      GrowthDirection growthDirection) {
    this.scrollerController = scrollerController;
    this.clock = clock;
    this.adapter = adapter;
    this.host = host;
    this.performanceReporter = performanceReporter;
    this.growthDirection = growthDirection;
  }

  public void setLayoutStateChangeListener(
      ListLayoutController$LayoutStateChangeListener layoutStateChangeListener) {
    this.layoutStateChangeListener = layoutStateChangeListener;
  }

  /** Measures every row again and lays the visible ones out. */
  public void layout(ListLayoutParams params) {
    doLayout(params, true);
  }

  /** Lays the visible rows out for the scroller's position, measuring only what is new. */
  public void updateLayout(ListLayoutParams params) {
    doLayout(params, false);
  }

  private void doLayout(ListLayoutParams params, boolean remeasure) {
    long start = clock.now();
    Widget viewport = scrollerController.getWidget();
    int count = adapter.getCount();
    int rowWidth = Math.max(0,
        viewport.getWidth() - params.getPaddingLeft() - params.getPaddingRight());
    if (remeasure || heights.length != count || rowWidth != measuredWidth) {
      measureRows(count, rowWidth);
    }
    int total = 0;
    for (int height : heights) {
      total += height;
    }
    int y = growthDirection == GrowthDirection.FROM_BOTTOM && total < viewport.getHeight()
        ? viewport.getHeight() - total : 0;
    for (int i = 0; i < count; i++) {
      tops[i] = y;
      y += heights[i];
    }
    scrollerController.setContentLength(y);
    int pending = params.getPendingSelection();
    if (pending >= 0 && pending < count) {
      scrollerController.scrollTo(tops[pending] - params.getPendingSelectionOffset(), 0);
    }
    int offset = scrollerController.getScrollPosition();
    for (int i = rows.size() - 1; i >= 0; i--) {
      int position = rows.keyAt(i);
      if (position >= count || !isVisible(position, offset, viewport.getHeight())) {
        removeRow(position);
      }
    }
    for (int position = 0; position < count; position++) {
      if (!isVisible(position, offset, viewport.getHeight())) {
        continue;
      }
      WidgetAwareView row = rows.get(position);
      if (row == null) {
        row = adapter.getWidget(position, scrap.isEmpty() ? null : scrap.remove(0));
        View view = row.getView();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams() != null
            ? view.getLayoutParams() : new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        host.addView(view, -1, layoutParams);
        rows.put(position, row);
        measure(view, rowWidth);
      }
      row.getView().layout(params.getPaddingLeft(), tops[position],
          params.getPaddingLeft() + rowWidth, tops[position] + heights[position]);
    }
    if (performanceReporter != null) {
      performanceReporter.onLayoutTime(clock.now() - start);
    }
  }

  private void measureRows(int count, int rowWidth) {
    tops = new int[count];
    heights = new int[count];
    measuredWidth = rowWidth;
    WidgetAwareView measuring = scrap.isEmpty() ? null : scrap.get(0);
    for (int position = 0; position < count; position++) {
      WidgetAwareView row = rows.get(position);
      if (row == null) {
        row = measuring = adapter.getWidget(position, measuring);
      }
      measure(row.getView(), rowWidth);
      heights[position] = row.getView().getMeasuredHeight();
    }
    if (measuring != null && !scrap.contains(measuring)) {
      scrap.add(measuring);
    }
  }

  private static void measure(View view, int width) {
    view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
  }

  private boolean isVisible(int position, int offset, int viewportLength) {
    return tops[position] + heights[position] > offset && tops[position] < offset + viewportLength;
  }

  private void removeRow(int position) {
    WidgetAwareView row = rows.get(position);
    rows.remove(position);
    host.detachView(row.getView());
    host.removeDetachedView(row.getView());
    adapter.onRowRemoved(row);
    scrap.add(row);
  }

  public WidgetAwareView getWidgetForPosition(int position) {
    return rows.get(position);
  }

  public int getPositionOfWidget(WidgetAwareView widget) {
    for (int i = 0; i < rows.size(); i++) {
      if (rows.valueAt(i) == widget) {
        return rows.keyAt(i);
      }
    }
    return -1;
  }

  /** Where a row's top is in the content. */
  public int getOffsetForPosition(int position) {
    return tops.length == 0 ? 0 : tops[Math.max(0, Math.min(position, tops.length - 1))];
  }

  /**
   * The row at an offset of the content: the one it falls in (top), or the one whose bottom edge
   * it is within (not top); before the first row 0, after the last the last.
   */
  public int getPositionAtOffset(int offset, boolean top) {
    for (int position = 0; position < tops.length; position++) {
      int bottom = tops[position] + heights[position];
      if (top ? offset < bottom : offset <= bottom) {
        return position;
      }
    }
    return Math.max(0, tops.length - 1);
  }

  /** Scrolls as little as needed for a row to be wholly in the viewport. */
  public void scrollToWidget(WidgetAwareView widget, int durationMs) {
    int position = getPositionOfWidget(widget);
    if (position < 0) {
      return;
    }
    int offset = scrollerController.getScrollPosition();
    int viewportLength = scrollerController.getViewportLength();
    int bottom = tops[position] + heights[position];
    if (tops[position] < offset) {
      scrollerController.scrollTo(tops[position], durationMs);
    } else if (bottom > offset + viewportLength) {
      scrollerController.scrollTo(bottom - viewportLength, durationMs);
    }
  }

  /** Takes every row out of the list. */
  public void release() {
    for (int i = rows.size() - 1; i >= 0; i--) {
      removeRow(rows.keyAt(i));
    }
    scrap.clear();
  }
}
