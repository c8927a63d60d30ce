/*
 * Creates an OfflineSyncService from the offline storage, the offline task queue and the offline
 * event bus, plus the shared executor and feature flags. Every dependency comes from a component
 * getter.
 */
package com.google.android.apps.youtube.app;

import com.google.android.apps.youtube.app.offline.sync.OfflineSyncService;
import com.google.android.apps.youtube.common.lazy.LazyProvider;

final class OfflineSyncServiceProvider extends LazyProvider {
    final AppComponent components;

    OfflineSyncServiceProvider(AppComponent comp) {
        this.components = comp;
    }

    @Override
    public final Object create() {
        return new OfflineSyncService(this.components.getOfflineStorage(),
                this.components.getOfflineTaskQueue(),
                this.components.getOfflineEventBus(), this.components.getExecutor(),
                this.components.getFeatureFlags());
    }
}
