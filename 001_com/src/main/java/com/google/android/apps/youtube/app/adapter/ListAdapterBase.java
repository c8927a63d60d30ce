/*
 * Lays rows out as header items, then the superclass's data items, then footer items, and
 * translates each position into one of those three ranges. Data rows are inflated from one layout
 * and bound by an EventItemRenderer, which the renderer factory creates once per view and which is
 * stored in the view's tag. Header and footer rows supply their own views. setItems updates both
 * the superclass and the renderer factory, so both hold the same items.
 */
package com.google.android.apps.youtube.app.adapter;

import android.content.Context;
import android.content.res.Configuration;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.adapter.ListAdapter2;

import java.util.ArrayList;
import java.util.List;

/**
 * A basic ListAdapter that maintains two separate list of items that are rendered before and after
 * the items tracked in its superclass.
 */
@Deprecated
public class ListAdapterBase extends ListAdapter2 {

  private final RendererFactory rendererFactory;
  private final Context context;
  private final LayoutInflater inflater;
  private final int layoutResId;
  private final List headerItems;
  private final List footerItems;
  private int enabledFlag;
  /**
   * Maps a data view's hashCode to the screen orientation it was inflated in, so getView can
   * refuse to recycle it after a rotation.
   */
  private final SparseArray viewOrientations;

  public ListAdapterBase(Context context, int layoutResId, RendererFactory rendererFactory) {
    this.layoutResId = layoutResId;
    this.rendererFactory = Preconditions.checkNotNull(rendererFactory);
    this.context = Preconditions.checkNotNull(context);
    this.inflater = LayoutInflater.from(context);
    this.headerItems = new ArrayList(2);
    this.footerItems = new ArrayList(2);
    this.viewOrientations = new SparseArray();
  }

  @Override
  protected final void setItems(Iterable items) {
    super.setItems(items);
    rendererFactory.setItems(items);
  }

  @Override
  public boolean areAllItemsEnabled() {
    return enabledFlag == 0;
  }

  @Override
  public boolean isEnabled(int position) {
    boolean enabled;
    // Headers report their own active state, data rows are always enabled, and footers report
    // theirs. For example, with 2 headers and 10 data items, position 12 is footer 0.
    if (position < headerItems.size()) {
      enabled = ((ItemView) headerItems.get(position)).isActive();
    } else {
      int footerPos = position - headerItems.size() - super.getCount();
      enabled = footerPos >= 0 ? ((ItemView) footerItems.get(footerPos)).isActive() : true;
    }
    return enabled;
  }

  @Override
  public int getCount() {
    return headerItems.size() + super.getCount() + footerItems.size();
  }

  @Override
  public Object getItem(int i) {
    // Headers and footers have no data item.
    if (i < headerItems.size()) {
      return null;
    }

    int position = i - headerItems.size();
    // Positions past the data range, the footers, also return null. Data position i maps to
    // superclass index i minus the header count.
    return i - headerItems.size() - super.getCount() < 0 ? super.getItem(position) : null;

  }

  @Override
  public int getItemViewType(int i) {
    // Headers and footers are not recycled.
    return i < headerItems.size() ? -1 : (i - headerItems.size() - super.getCount()) < 0 ? 0 : -1;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View view = null;
    if (position < headerItems.size()) {
      view = ((ItemView) headerItems.get(position)).getView();
    } else {
      int footerPos = position - headerItems.size() - super.getCount();
      if (footerPos >= 0) {
        view = ((ItemView) footerItems.get(footerPos)).getView();
      } else {
        Configuration configuration = context.getResources().getConfiguration();
        if (convertView != null) {
          int viewKey = convertView.hashCode();
          // A recycled view inflated under a different orientation is dropped and a new one
          // inflated, so the layout matches the current configuration.
          if (viewOrientations.indexOfKey(viewKey) >= 0
              && ((Integer) viewOrientations.get(viewKey)).intValue() != configuration.orientation) {
            convertView = null;
          }
        }
        view = convertView;
        EventItemRenderer viewUpdater;
        if (view == null) {
          view = inflater.inflate(layoutResId, parent, false);
          viewUpdater = rendererFactory.createRenderer(view, parent);
          // The renderer is kept in the tag, so later reuse of this view skips createRenderer.
          view.setTag(viewUpdater);
          viewOrientations.put(view.hashCode(), configuration.orientation);
        } else {
          viewUpdater = (EventItemRenderer) view.getTag();
        }

        // getItem subtracts the header count, so the renderer gets the data item while position
        // stays the adapter position.
        Object itemData = getItem(position);
        viewUpdater.bindView(position, itemData);
      }
    }
    return view;
  }

  @Override
  public int getViewTypeCount() {
    return 2;
  }
}
