/*
 * Relays expand and collapse of the search menu item to each listener in the owner's
 * searchListeners, in list order. It calls onSearchOpened or onSearchClosed and returns true in
 * both cases.
 */
package com.google.android.apps.youtube.app.honeycomb.ui;

import com.google.android.apps.youtube.app.compat.MenuItemExpandListener;

import java.util.Iterator;

final class SearchListenerForwarder implements MenuItemExpandListener {
  final HoneycombSearchMenuHelper owner;

  SearchListenerForwarder(HoneycombSearchMenuHelper owner) {
    this.owner = owner;
  }

  @Override
  public final boolean onItemExpanded() {
    // Listeners must not add or remove listeners inside these callbacks, because the LinkedList
    // iterator would then throw ConcurrentModificationException.
    Iterator iterator = this.owner.searchListeners.iterator();
    while (iterator.hasNext()) {
      SearchStateListener listener = (SearchStateListener)iterator.next();
      listener.onSearchOpened();
    }
    return true;
  }

  @Override
  public final boolean onItemCollapsed() {
    Iterator iterator = this.owner.searchListeners.iterator();
    while (iterator.hasNext()) {
      SearchStateListener listener = (SearchStateListener)iterator.next();
      listener.onSearchClosed();
    }
    return true;
  }
}
