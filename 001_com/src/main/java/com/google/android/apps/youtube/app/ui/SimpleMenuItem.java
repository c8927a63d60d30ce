/*
 * MenuItem with fixed values, built by MenuItemEntry's string-based constructor from the title,
 * subtitle and icon resource it is given.
 */
package com.google.android.apps.youtube.app.ui;

final class SimpleMenuItem implements MenuItem {
  final MenuItemEntry entry;
  final MenuAdapter adapter;
  final String title;
  final String subtitle;
  final int iconResId;

  SimpleMenuItem(MenuItemEntry entry, MenuAdapter adapter, String title, String subtitle,
      int iconResId) {
    this.entry = entry;
    this.adapter = adapter;
    this.title = title;
    this.subtitle = subtitle;
    this.iconResId = iconResId;
  }

  @Override
  public final boolean isVisible() {
    return true;
  }

  @Override
  public final String getTitle() {
    return title;
  }

  @Override
  public final String getSubtitle() {
    return subtitle;
  }

  @Override
  public final int getIconResId() {
    return iconResId;
  }
}
