/*
 * Receives the anchor view's tag when a menu item is selected.
 */
package com.google.android.apps.youtube.app.ui;

public abstract interface ItemCallback {
  public abstract void onSelected(Object obj);
}
