package com.facebook.notifications.cache;

import java.util.Collection;

/**
 * Told on the UI thread, with the cache's sorted values, each time a BaseListenableCache changes.
 */
public interface BaseListenableCache$OnChangeListener {
  void onChanged(Collection values);
}
