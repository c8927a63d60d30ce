/*
 * Creates a datalib RequestQueue for offline downloads like the plain offline downloader, but this
 * one has two interceptors.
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
import java.util.List;

final class OfflineDownloaderWithUploadsProvider extends LazyProvider {
    final AppComponent components;

    OfflineDownloaderWithUploadsProvider(AppComponent comp) {
        this.components = comp;
    }

    @Override
    public final Object create() {
        // A new, modifiable list is built on each create() call. It holds the uploads source first
        // and then the auth interceptor.
        List interceptors = new ArrayList();
        interceptors.add(this.components.uploadsSource.get());
        interceptors.add(this.components.getAuthInterceptor());
        // The remaining arguments are the same ones the other offline queue providers pass: device
        // authorizer, Volley queue, offline store, executor, a NetworkStatus over the connectivity
        // service, feature flags, app config, clock and recorder.
        return new RequestQueue(interceptors,
                (DeviceAuthorizerForV2Apis) this.components.deviceAuthorizer.get(),
                (com.android.volley.RequestQueue) this.components.requestQueue.get(),
                (OfflineStore) this.components.offlineStore.get(),
                this.components.getExecutor(),
                new NetworkStatus((ConnectivityManager) this.components.context
                        .getSystemService("connectivity")),
                this.components.getFeatureFlags(), (AppConfig) this.components.appConfigProvider.get(), this.components.getClock(), this.components.getRecorder());
    }
}
