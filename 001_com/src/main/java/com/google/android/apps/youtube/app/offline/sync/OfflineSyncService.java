/*
 * Holds what syncing the offline store needs: the store, two executors, the offline event bus and
 * the feature flags. Each is kept in a final field, so the set cannot change after construction.
 */
package com.google.android.apps.youtube.app.offline.sync;

import com.google.android.apps.youtube.app.FeatureFlags;
import com.google.android.apps.youtube.common.events.EventBus;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.offline.store.OfflineStoreInterface;

import java.util.concurrent.Executor;

/** Syncs the offline store: its tasks run one at a time and report on the offline event bus. */
public final class OfflineSyncService {
  private final OfflineStoreInterface offlineStore;
  private final Executor taskQueue;
  private final EventBus offlineEventBus;
  private final Executor executor;
  private final FeatureFlags featureFlags;

  /**
   * Every argument is checked for null here, so a missing dependency fails when the service is
   * built rather than when it is first used.
   */
  public OfflineSyncService(OfflineStoreInterface offlineStore, Executor taskQueue,
      EventBus offlineEventBus, Executor executor, FeatureFlags featureFlags) {
    this.offlineStore = Preconditions.checkNotNull(offlineStore);
    this.taskQueue = Preconditions.checkNotNull(taskQueue);
    this.offlineEventBus = Preconditions.checkNotNull(offlineEventBus);
    this.executor = Preconditions.checkNotNull(executor);
    this.featureFlags = Preconditions.checkNotNull(featureFlags);
  }
}
