package com.google.android.apps.youtube.app.compat;

/** Hears an action view of a menu item expand or collapse; true lets it happen. */
public interface MenuItemExpandListener {

  boolean onItemExpanded();

  boolean onItemCollapsed();
}
