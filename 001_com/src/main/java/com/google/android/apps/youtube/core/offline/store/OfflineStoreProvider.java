package com.google.android.apps.youtube.core.offline.store;

/** Hands out the offline store. */
public interface OfflineStoreProvider {
  OfflineStoreInterface getOfflineStore();
}
