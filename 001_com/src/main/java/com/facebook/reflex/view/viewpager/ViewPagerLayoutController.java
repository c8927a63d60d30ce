/*
 * Drives a ViewPager's pages from a paginated scroller. update takes the scroller's position in
 * pages and reports scrolls, selection and state changes to the listener. It then has populate
 * keep adapter items within offscreenPageLimit of currentItem, and lays each item's child views at
 * its position times the page width plus margin. Adapter changes always run between startUpdate
 * and finishUpdate; after destroy, update does nothing.
 */
package com.facebook.reflex.view.viewpager;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.reflex.Scrollable;
import com.facebook.reflex.core.Scroller;
import com.facebook.reflex.core.Widget;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Pages a reflex ViewPager: keeps the adapter's items from offscreenPageLimit pages before the
 * current one to as many after it, lays each item's views out side by side (a page and its margin
 * apart), and tells the page-change listener of scrolls, selections and scroll state changes. The
 * paginated scroller's progress is the position in pages.
 */
public class ViewPagerLayoutController {
  /** The pager's settings, read at each update. */
  public static class ControllerOptions {
    public OnPageChangeListener onPageChangeListener;
    /**
     * With 1 and current item 4 of 10, items 3 to 5 exist.
     */
    public int offscreenPageLimit = 1;
    public int pageMargin;
  }

  /**
   * An adapter object and the position it was made for; populate moves the position when the
   * adapter reports a new one.
   */
  private static class Item {
    final Object object;
    int position;

    Item(Object object, int position) {
      this.object = object;
      this.position = position;
    }
  }

  private final PagerAdapter adapter;
  private final ViewGroup pager;
  private final WidgetAwareChildren children;
  private final Widget content;
  private final Scroller scroller;
  private final ControllerOptions options;
  private final List<Item> items = new ArrayList<Item>();
  private int currentItem;
  /**
   * The last state reported, so the listener hears only changes; starting at Idle means a first
   * Idle update reports nothing.
   */
  private Scrollable.State scrollState = Scrollable.State.Idle;
  private boolean destroyed;

  public ViewPagerLayoutController(PagerAdapter adapter, ViewGroup pager,
      WidgetAwareChildren children, Widget content, Scroller scroller, ControllerOptions options) {
    this.adapter = adapter;
    this.pager = pager;
    this.children = children;
    this.content = content;
    this.scroller = scroller;
    this.options = options;
  }

  public int getCurrentItem() {
    return currentItem;
  }

  public Object getCurrentPanel() {
    Item item = itemAt(currentItem);
    return item == null ? null : item.object;
  }

  /** The item shown first once the pager is laid out. */
  public void setInitialItem(int item) {
    // Clamped and set without select, so no onPageSelected is sent for the initial item.
    currentItem = clamp(item);
    scroller.scrollTo(currentItem);
  }

  /**
   * Moves to a page: through the scroller, whose move selects it; or, while the pages are to be
   * populated again, at once.
   */
  public void setCurrentItem(int item, boolean updateFromScrollState) {
    int target = clamp(item);
    // When true, selection waits until update sees the scroller idle at the rounded position.
    if (!updateFromScrollState) {
      select(target);
    }
    scroller.scrollTo(target);
  }

  /** Lays the pages out for the scroller's position, adding and removing pages as needed. */
  public void update(float position, int width, Scrollable.State state, boolean needsPopulate) {
    if (destroyed) {
      return;
    }
    int count = adapter.getCount();
    // An empty adapter destroys every item and skips the listener and the content size.
    if (count == 0) {
      removeAll();
      return;
    }
    // With width 980 and margin 20 the page width is 1000, so 2.3 reports page 2, offset 0.3 and
    // 300 pixels.
    float clamped = Math.max(0, Math.min(position, count - 1));
    int pageWidth = width + options.pageMargin;
    if (options.onPageChangeListener != null) {
      int page = (int) Math.floor(clamped);
      float offset = clamped - page;
      options.onPageChangeListener.onPageScrolled(page, offset, Math.round(offset * pageWidth));
    }
    // Only an idle scroller selects, at the nearest page: 2.6 selects 3.
    if (state == Scrollable.State.Idle) {
      select(Math.round(clamped));
    }
    if (state != scrollState) {
      scrollState = state;
      if (options.onPageChangeListener != null) {
        options.onPageChangeListener.onPageScrollStateChanged(state.ordinal());
      }
    }
    populate(needsPopulate);
    for (Item item : items) {
      int left = item.position * pageWidth;
      for (int i = 0; i < pager.getChildCount(); i++) {
        View child = pager.getChildAt(i);
        if (adapter.isViewFromObject(child, item.object)) {
          child.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
              View.MeasureSpec.makeMeasureSpec(pager.getHeight(), View.MeasureSpec.EXACTLY));
          child.layout(left, 0, left + width, pager.getHeight());
        }
      }
    }
    // The last page has no trailing margin: 3 pages of width 980 with margin 20 give 3 * 1000 - 20
    // = 2980.
    content.setSize(count * pageWidth - options.pageMargin, pager.getHeight());
  }

  /** Measures the pages at the pager's measured size. */
  public void measure() {
    int widthSpec = View.MeasureSpec.makeMeasureSpec(pager.getMeasuredWidth(),
        View.MeasureSpec.EXACTLY);
    int heightSpec = View.MeasureSpec.makeMeasureSpec(pager.getMeasuredHeight(),
        View.MeasureSpec.EXACTLY);
    for (int i = 0; i < pager.getChildCount(); i++) {
      pager.getChildAt(i).measure(widthSpec, heightSpec);
    }
  }

  /** Takes all pages away; the controller does nothing after. */
  public void destroy() {
    removeAll();
    // Set after removeAll, so later update calls return at once, though setCurrentItem still moves
    // the scroller.
    destroyed = true;
  }

  private void select(int item) {
    // Reselecting the current item sends nothing.
    if (item != currentItem) {
      currentItem = item;
      if (options.onPageChangeListener != null) {
        options.onPageChangeListener.onPageSelected(item);
      }
    }
  }

  /**
   * With checkPositions, the adapter says where each kept object now is: POSITION_NONE, or a
   * position past the new count, destroys it; POSITION_UNCHANGED keeps it; any other value moves
   * it.
   */
  private void populate(boolean checkPositions) {
    int count = adapter.getCount();
    adapter.startUpdate(pager);
    if (checkPositions) {
      for (Iterator<Item> it = items.iterator(); it.hasNext(); ) {
        Item item = it.next();
        int newPosition = adapter.getItemPosition(item.object);
        if (newPosition == PagerAdapter.POSITION_NONE || item.position >= count) {
          it.remove();
          adapter.destroyItem(pager, item.position, item.object);
        } else if (newPosition != PagerAdapter.POSITION_UNCHANGED) {
          item.position = newPosition;
        }
      }
      // Re-clamped because the count may have shrunk.
      currentItem = clamp(currentItem);
    }
    // E.g. current 0, limit 1, count 5 keeps items 0 and 1.
    int first = Math.max(0, currentItem - options.offscreenPageLimit);
    int last = Math.min(count - 1, currentItem + options.offscreenPageLimit);
    for (Iterator<Item> it = items.iterator(); it.hasNext(); ) {
      Item item = it.next();
      if (item.position < first || item.position > last) {
        it.remove();
        adapter.destroyItem(pager, item.position, item.object);
      }
    }
    for (int position = first; position <= last; position++) {
      if (itemAt(position) == null) {
        items.add(new Item(adapter.instantiateItem(pager, position), position));
      }
    }
    Item current = itemAt(currentItem);
    // Passes null when no item has the current position.
    adapter.setPrimaryItem(pager, currentItem, current == null ? null : current.object);
    adapter.finishUpdate(pager);
  }

  private void removeAll() {
    // An empty list skips startUpdate and finishUpdate altogether.
    if (items.isEmpty()) {
      return;
    }
    adapter.startUpdate(pager);
    for (Item item : items) {
      adapter.destroyItem(pager, item.position, item.object);
    }
    items.clear();
    adapter.finishUpdate(pager);
  }

  private Item itemAt(int position) {
    for (Item item : items) {
      if (item.position == position) {
        return item;
      }
    }
    return null;
  }

  /**
   * With an empty adapter this gives 0, not -1.
   */
  private int clamp(int item) {
    return Math.max(0, Math.min(item, adapter.getCount() - 1));
  }
}
