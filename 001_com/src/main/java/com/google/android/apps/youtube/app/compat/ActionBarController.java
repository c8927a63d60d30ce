package com.google.android.apps.youtube.app.compat;

import android.view.Menu;

/** The options menu and the action bar of a screen, as its menu helpers change them. */
public class ActionBarController extends SupportActionBar {

  private final Menu menu;

  public ActionBarController(android.app.ActionBar actionBar, Menu menu) {
    super(actionBar);
    this.menu = menu;
  }

  /** The item with this id, or null when the menu has none. */
  public CompatMenuItem findItem(int id) {
    android.view.MenuItem item = menu == null ? null : menu.findItem(id);
    return item == null ? null : new CompatMenuItem(item);
  }

  public void removeItem(int id) {
    if (menu != null) {
      menu.removeItem(id);
    }
  }
}
