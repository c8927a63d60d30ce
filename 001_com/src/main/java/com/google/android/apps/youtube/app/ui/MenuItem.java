/*
 * Supplies a menu row's text, icon and visibility; rows reporting invisible are not listed.
 */
package com.google.android.apps.youtube.app.ui;

public abstract interface MenuItem {
  public abstract int getIconResId();

  public abstract String getSubtitle();

  public abstract String getTitle();

  public abstract boolean isVisible();
}
