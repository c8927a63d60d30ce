package com.google.android.apps.youtube.app.offline;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.offline.store.OfflineStoreInterface;

/** The offline store as the offline media fetcher writes into it. */
public final class OfflineStorageAdapter {
  private final OfflineStoreInterface offlineStore;

  public OfflineStorageAdapter(OfflineStoreInterface offlineStore) {
    this.offlineStore = Preconditions.checkNotNull(offlineStore);
  }
}
