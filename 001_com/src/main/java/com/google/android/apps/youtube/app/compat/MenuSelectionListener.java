package com.google.android.apps.youtube.app.compat;

import android.view.MenuItem;
import android.view.View;

/** An options menu item as the screens see it (its id and action view). */
public class MenuSelectionListener {

  protected final MenuItem item;

  public MenuSelectionListener(MenuItem item) {
    this.item = item;
  }

  public int getItemId() {
    return item.getItemId();
  }

  public View getActionView() {
    return item.getActionView();
  }

  public void setVisible(boolean visible) {
    item.setVisible(visible);
  }

  public void setEnabled(boolean enabled) {
    item.setEnabled(enabled);
  }
}
