/*
 * Creates an OfflineMediaFetcher over the ugcClient field cast to UgcClient, the clock and the
 * subtitle cache.
 */
package com.google.android.apps.youtube.app;

import com.google.android.apps.youtube.app.offline.OfflineMediaFetcher;
import com.google.android.apps.youtube.app.offline.OfflineStorageAdapter;
import com.google.android.apps.youtube.common.lazy.LazyProvider;
import com.google.android.apps.youtube.core.client.UgcClient;

final class OfflineMediaFetcherProvider extends LazyProvider {
    final AppComponent components;

    OfflineMediaFetcherProvider(AppComponent comp) {
        this.components = comp;
    }

    @Override
    public final Object create() {
        // The offline storage is not passed directly. It is wrapped in a new OfflineStorageAdapter
        // on each create() call.
        return new OfflineMediaFetcher((UgcClient) this.components.ugcClient.get(),
            this.components.getClock(), this.components.getSubtitleCache(),
            new OfflineStorageAdapter(this.components.getOfflineStorage()));
    }
}
