/*
 * Wraps a platform menu item and passes each call straight to it, adding control of the item's
 * collapsible action view.
 */
package com.google.android.apps.youtube.app.compat;

import android.view.MenuItem;

/** An options menu item with a collapsible action view. */
public class CompatMenuItem extends MenuSelectionListener {

  public CompatMenuItem(MenuItem item) {
    super(item);
  }

  public void setShowAsAction(int actionEnum) {
    item.setShowAsAction(actionEnum);
  }

  public boolean expandActionView() {
    return item.expandActionView();
  }

  public boolean collapseActionView() {
    return item.collapseActionView();
  }

  public boolean isActionViewExpanded() {
    return item.isActionViewExpanded();
  }

  public void setOnExpandListener(final MenuItemExpandListener listener) {
    // Each expand or collapse of the action view asks the listener; returning false from either
    // method keeps the view as it is, as the platform listener contract sets.
    item.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
      @Override
      public boolean onMenuItemActionExpand(MenuItem menuItem) {
        return listener.onItemExpanded();
      }

      @Override
      public boolean onMenuItemActionCollapse(MenuItem menuItem) {
        return listener.onItemCollapsed();
      }
    });
  }
}
