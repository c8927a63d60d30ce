/*
 * Pairs a menu item with its adapter-assigned id and selection callback, and forwards title,
 * subtitle, icon and visibility to the wrapped item. The first constructor builds a SimpleMenuItem
 * from raw strings and an icon id, so such entries are always visible. The second wraps a
 * caller-supplied MenuItem, whose isVisible decides whether MenuAdapter lists the entry.
 */
package com.google.android.apps.youtube.app.ui;

final class MenuItemEntry {
  final MenuAdapter adapter;
  private final Integer id;
  private final ItemCallback callback;
  private final MenuItem item;

  public MenuItemEntry(MenuAdapter adapter, Integer id, String title, String subtitle,
      int iconRes, ItemCallback callback) {
    this.adapter = adapter;
    this.id = id;
    this.callback = callback;
    this.item = new SimpleMenuItem(this, adapter, title, subtitle, iconRes);
  }

  public MenuItemEntry(MenuAdapter adapter, Integer id, MenuItem item, ItemCallback callback) {
    this.adapter = adapter;
    this.id = id;
    this.callback = callback;
    this.item = item;
  }

  public final Integer getId() {
    return id;
  }

  public final String getTitle() {
    return item.getTitle();
  }

  public final String getSubtitle() {
    return item.getSubtitle();
  }

  public final int getIconResId() {
    return item.getIconResId();
  }

  public final boolean isVisible() {
    return item.isVisible();
  }

  public final ItemCallback getCallback() {
    return callback;
  }
}
