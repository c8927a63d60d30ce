/*
 * List adapter that maps each item's exact class to a registered presenter factory, then builds or
 * rebinds row views through presenters. Every insert checks that the item's class has a factory,
 * and every change calls notifyDataSetChanged. A newly built view stores its presenter and
 * presenter context as tags, so a recycled view is rebound by the presenter that created it. Items
 * of classes that have a factory but no view type keep one cached view per item instead.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.android.apps.youtube.app.adapter.TypedListAdapter;
import com.google.android.apps.youtube.app.uilib.PresenterContext;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.common.fromguava.Predicate;
import com.google.android.youtube.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Adapter for presenter components. It builds structured views for data objects.
 */
public final class PresenterAdapter extends BaseAdapter implements TypedListAdapter {

  /**
   * Keys are exact classes, so an instance of a subclass of a registered class fails the insert
   * checks.
   */
  private final Map typeToFactory = new LinkedHashMap();
  /**
   * A class's index here is its view type number. registerFactory appends to this list;
   * replaceFactory does not.
   */
  private final List viewTypes = new ArrayList();
  private final List items = new ArrayList();
  /**
   * Keys are the items themselves, so lookup depends on their equals and hashCode.
   */
  private final Map viewCache = new HashMap();

  public void registerFactory(Class cls, PresenterFactory2 factory) {
    typeToFactory.put(cls, factory);
    viewTypes.add(cls);
  }

  /**
   * If the class was never registered, its items get IGNORE_ITEM_VIEW_TYPE and use the per-item
   * view cache.
   */
  public void replaceFactory(Class cls, PresenterFactory2 factory) {
    typeToFactory.put(cls, factory);
  }

  public void addItem(Object item) {
    insertItem(getCount(), item);
  }

  private void insertItem(int position, Object item) {
    // checkArgument fails for a class without a factory. A null item throws on getClass.
    Preconditions.checkArgument(typeToFactory.containsKey(item.getClass()));
    items.add(position, item);
    notifyDataSetChanged();
  }

  public void addItemIf(Object item, Predicate predicate) {
    // The insert position is taken before the predicate runs.
    int count = getCount();
    Preconditions.checkNotNull(predicate);
    if (predicate.apply(item)) {
      insertItem(count, item);
    }
  }

  public void addItems(Collection items) {
    insertItems(getCount(), items);
  }

  private void insertItems(int position, Collection itemsToInsert) {
    // Every item is checked before any is added, so one bad item leaves the list unchanged.
    for (Object item : itemsToInsert) {
      Preconditions.checkArgument(typeToFactory.containsKey(item.getClass()));
    }
    items.addAll(position, itemsToInsert);
    notifyDataSetChanged();
  }

  public void addItemsIf(Collection items, Predicate predicate) {
    int count = getCount();
    Preconditions.checkNotNull(predicate);
    List filteredItems = new LinkedList();
    for (Object item : items) {
      if (predicate.apply(item)) {
        filteredItems.add(item);
      }
    }
    // When nothing passes the filter, the list is not touched and no change is announced.
    if (filteredItems.size() > 0) {
      insertItems(count, filteredItems);
    }
  }

  public Object removeItem(int position) {
    Object item = items.remove(position);
    notifyDataSetChanged();
    return item;
  }

  public void removeItemsIf(Predicate predicate) {
    Preconditions.checkNotNull(predicate);
    List filteredItems = new LinkedList();
    // Matches are collected first and then removed, because removing during the for-each loop
    // would throw ConcurrentModificationException.
    for (Object item : items) {
      if (predicate.apply(item)) {
        filteredItems.add(item);
      }
    }
    if (filteredItems.size() > 0) {
      items.removeAll(filteredItems);
      notifyDataSetChanged();
    }
  }

  public void clearItems() {
    items.clear();
    notifyDataSetChanged();
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    Object item = getItem(position);
    // A cached item ignores convertView and uses its own view, which is null the first time it is
    // shown.
    View view = hasCachedView(position) ? (View) viewCache.get(item) : convertView;
    PresenterContext presenterContext = view == null
        ? null
        : (PresenterContext) view.getTag(R.id.presenter_context);
    if (presenterContext == null) {
      presenterContext = new PresenterContext();
    }
    // The width is measured inside the parent's padding. For example, 1080 minus 16 and 16 gives
    // 1048.
    presenterContext.setWidth(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight());
    presenterContext.setPosition(position);
    presenterContext.setCount(getCount());

    if (view == null) {
      Class viewType = item.getClass();
      // Each new view gets its own presenter, which later rebinds reuse through the tag.
      Presenter presenter = ((PresenterFactory2) typeToFactory.get(viewType)).createPresenter();
      view = presenter.createView(presenterContext, item);
      view.setTag(R.id.presenter, presenter);
      view.setTag(R.id.presenter_context, presenterContext);
      if (hasCachedView(position)) {
        viewCache.put(item, view);
      }
    } else {
      Preconditions.checkNotNull(view);
      // ListView passes back only a convertView created for the same view type, so the tagged
      // presenter matches this item's class.
      view = ((Presenter) view.getTag(R.id.presenter)).createView(presenterContext, item);
    }
    return view;
  }

  // Items whose class has no registered view type keep one view per item instead of recycling.
  private boolean hasCachedView(int position) {
    // IGNORE_ITEM_VIEW_TYPE is the Adapter constant -1.
    return getItemViewType(position) == IGNORE_ITEM_VIEW_TYPE;
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public Object getItem(int position) {
    return items.get(position);
  }

  @Override
  public int getItemViewType(int position) {
    Object item = getItem(position);
    Class viewType = item.getClass();
    // If A and then B were registered, an item of class B gets type 1.
    return viewTypes.contains(viewType) ? viewTypes.indexOf(viewType) : IGNORE_ITEM_VIEW_TYPE;
  }

  @Override
  public int getViewTypeCount() {
    return viewTypes.size();
  }

  @Override
  public long getItemId(int position) {
    // The id is the position, so ids shift whenever items are inserted or removed.
    return position;
  }

  @Override
  public List getViewTypeClasses() {
    return new ArrayList(viewTypes);
  }
}
