package com.google.android.apps.youtube.app.compat;

/** The options menu a screen's action bar shows: its menu resource. */
public final class ActionBarConfig {
  private final int menuResId;

  public ActionBarConfig(int menuResId) {
    this.menuResId = menuResId;
  }

  public int getMenuResId() {
    return menuResId;
  }
}
