/*
 * Creates the plain offline downloader, a datalib RequestQueue with no interceptors. It is built
 * over the device authorizer, the Volley queue, the offline store, the executor, a network status
 * wrapper, the feature flags, the app config, the clock and the recorder.
 */
package com.google.android.apps.youtube.app;

import android.net.ConnectivityManager;

import com.google.android.apps.youtube.common.lazy.LazyProvider;
import com.google.android.apps.youtube.core.async.DeviceAuthorizerForV2Apis;
import com.google.android.apps.youtube.core.utils.NetworkStatus;
import com.google.android.apps.youtube.datalib.config.AppConfig;
import com.google.android.apps.youtube.datalib.network.RequestQueue;
import com.google.android.apps.youtube.datalib.offline.OfflineStore;

import java.util.ArrayList;
import java.util.Collections;

final class OfflineDownloaderProvider extends LazyProvider {
    final AppComponent components;

    OfflineDownloaderProvider(AppComponent comp) {
        this.components = comp;
    }

    @Override
    public final Object create() {
        // The interceptor list is empty and unmodifiable, so add() on that list throws
        // UnsupportedOperationException. The NetworkStatus wraps the system connectivity service.
        return new RequestQueue(Collections.unmodifiableList(new ArrayList()),
                (DeviceAuthorizerForV2Apis) this.components.deviceAuthorizer.get(),
                (com.android.volley.RequestQueue) this.components.requestQueue.get(),
                (OfflineStore) this.components.offlineStore.get(),
                this.components.getExecutor(),
                new NetworkStatus((ConnectivityManager) this.components.context
                        .getSystemService("connectivity")),
                this.components.getFeatureFlags(), (AppConfig) this.components.appConfigProvider.get(), this.components.getClock(), this.components.getRecorder());
    }
}
