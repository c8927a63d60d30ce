/*
 * Caches the title, subtitle and icon views of one inflated menu row, so MenuAdapter.getView can
 * refill a recycled row without new lookups; getView checks each view for null before use.
 */
package com.google.android.apps.youtube.app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.youtube.R;

final class MenuItemViewHolder {
  final MenuAdapter adapter;
  public final TextView titleView;
  public final TextView subtitleView;
  public final ImageView iconView;

  public MenuItemViewHolder(MenuAdapter adapter, View view) {
    this.adapter = adapter;
    titleView = (TextView) view.findViewById(R.id.menuItemTitle);
    subtitleView = (TextView) view.findViewById(R.id.menuItemSubtitle);
    iconView = (ImageView) view.findViewById(R.id.menuItemIcon);
  }
}
