/*
 * A Runnable that, when run, calls onChanged on each listener of the captured set, in that set's
 * iteration order, passing every listener the same captured values collection.
 */
package com.facebook.notifications.cache;

import java.util.Collection;
import java.util.Set;

/**
 * Hands the values captured by notifyListeners to each captured listener.
 */
final class BaseListenableCache$1 implements Runnable {
  private final Set<BaseListenableCache$OnChangeListener> listeners;
  private final Collection values;

  BaseListenableCache$1(BaseListenableCache cache,
      Set<BaseListenableCache$OnChangeListener> listeners, Collection values) {
    this.listeners = listeners;
    this.values = values;
  }

  @Override
  public final void run() {
    for (BaseListenableCache$OnChangeListener listener : listeners) {
      // A listener that throws ends the loop, so the listeners after it are not told.
      listener.onChanged(values);
    }
  }
}
