/*
 * Receives notice when the search field opens or closes.
 */
package com.google.android.apps.youtube.app.honeycomb.ui;

public abstract interface SearchStateListener {
  public abstract void onSearchOpened();

  public abstract void onSearchClosed();
}
