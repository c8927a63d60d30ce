/*
 * Backs the action menu list with two lists of the same entries: allItems keeps insertion order
 * and includes hidden entries, and visibleItems is rebuilt from it on each notifyDataSetChanged.
 * Position-based calls (getCount, getItem, getItemId, getView, getItemCallback) index
 * visibleItems, while insertion positions and getTotalCount refer to allItems. itemsById maps each
 * assigned id to its entry so entries can be removed by id. nextId, which ActionMenuDialog also
 * advances, hands out those ids.
 */
package com.google.android.apps.youtube.app.ui;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.android.youtube.R;

import java.util.ArrayList;
import java.util.Iterator;

final class MenuAdapter extends BaseAdapter {
  final ActionMenuDialog owner;
  final ArrayList allItems;
  private final ArrayList visibleItems;
  final SparseArray itemsById;
  /**
   * Starts at 1 and is only incremented, so 0 is never handed out as an id.
   */
  int nextId = 1;

  public MenuAdapter(ActionMenuDialog owner) {
    allItems = new ArrayList();
    visibleItems = new ArrayList();
    itemsById = new SparseArray();

    this.owner = owner;
  }

  @Override
  public final void notifyDataSetChanged() {
    // Filtering before the superclass notifies observers keeps getCount and getView in step with
    // each entry's current visibility.
    visibleItems.clear();

    Iterator iter = allItems.iterator();
    while (iter.hasNext()) {
      MenuItemEntry entry = (MenuItemEntry) iter.next();
      if (entry.isVisible()) {
        visibleItems.add(entry);
      }
    }
    super.notifyDataSetChanged();
  }

  @Override
  public final int getCount() {
    return visibleItems.size();
  }

  public final int getTotalCount() {
    return allItems.size();
  }

  @Override
  public final Object getItem(int position) {
    return visibleItems.get(position);
  }

  public final ItemCallback getItemCallback(int position) {
    return ((MenuItemEntry) visibleItems.get(position)).getCallback();
  }

  @Override
  public final long getItemId(int position) {
    return ((MenuItemEntry) visibleItems.get(position)).getId().intValue();
  }

  /**
   * The position indexes allItems, so hidden entries count toward it; the new entry is listed only
   * if its item reports visible.
   */
  public final int addMenuItem(int position, MenuItem item, ItemCallback callback) {
    MenuItemEntry entry = new MenuItemEntry(this, (nextId++), item, callback);
    allItems.add(position, entry);
    itemsById.put(entry.getId().intValue(), entry);
    notifyDataSetChanged();
    return entry.getId().intValue();
  }

  /**
   * An unknown id changes nothing, but the visible list is still rebuilt.
   */
  public final void removeItem(int id) {
    MenuItemEntry entry = (MenuItemEntry) itemsById.get(id);
    if (entry != null) {
      // Matches by equals, which MenuItemEntry does not override, so exactly the entry found by id
      // is removed.
      allItems.remove(entry);
      itemsById.remove(id);
    }
    notifyDataSetChanged();
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    MenuItemViewHolder holder;
    View view = convertView;

    // Inflates a row and creates its holder only when nothing is recycled; a recycled row reuses
    // the holder stored in its tag.
    if (view == null) {
      view = owner.inflater.inflate(R.layout.actionMenuItem, null);
      holder = new MenuItemViewHolder(this, view);
      view.setTag(holder);
    } else {
      holder = (MenuItemViewHolder) view.getTag();
    }

    MenuItemEntry entry = (MenuItemEntry) visibleItems.get(position);
    if (entry != null) {
      // Empty text or an icon id of zero or less hides that part of the row and clears it, so a
      // recycled row never keeps old text or images.
      if (holder.titleView != null) {
        String title = entry.getTitle();
        if (!TextUtils.isEmpty(title)) {
          holder.titleView.setText(title);
          holder.titleView.setVisibility(View.VISIBLE);
        } else {
          holder.titleView.setText(null);
          holder.titleView.setVisibility(View.GONE);
        }
      }

      if (holder.subtitleView != null) {
        String subtitle = entry.getSubtitle();
        if (!TextUtils.isEmpty(subtitle)) {
          holder.subtitleView.setText(subtitle);
          holder.subtitleView.setVisibility(View.VISIBLE);
        } else {
          holder.subtitleView.setText(null);
          holder.subtitleView.setVisibility(View.GONE);
        }
      }

      if (holder.iconView != null) {
        int iconRes = entry.getIconResId();
        if (iconRes > 0) {
          holder.iconView.setImageResource(iconRes);
          holder.iconView.setVisibility(View.VISIBLE);
        } else {
          holder.iconView.setImageBitmap(null);
          holder.iconView.setVisibility(View.GONE);
        }
      }
    } else {
      view = null;
    }

    return view;
  }
}
