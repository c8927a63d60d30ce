/*
 * Chooses the datalib request queue for offline downloads from two feature flags,
 * hasAccountUploads and hasUploadsSource. With both flags on it returns the queue in
 * offlineUploadsDownloader, and with neither on it returns the queue in offlineDownloader. With
 * exactly one on it builds a fresh queue whose interceptor list holds only the matching
 * interceptor.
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

final class ConditionalOfflineDownloaderProvider extends LazyProvider {
    final AppComponent components;

    ConditionalOfflineDownloaderProvider(AppComponent comp) {
        this.components = comp;
    }

    @Override
    public final Object create() {
        RequestQueue requestQueue;
        // Each flag is read once, so all three branches test the same pair of values.
        boolean hasAccountUploads = this.components.getFeatureFlags().hasAccountUploads();
        boolean hasUploadsSource = this.components.getFeatureFlags().hasUploadsSource();
        // Both or neither enabled: reuse the shared downloaders; otherwise build one with just the enabled interceptor.
        if (hasAccountUploads && hasUploadsSource) {
            requestQueue = (RequestQueue) this.components.offlineUploadsDownloader.get();
        } else if (hasAccountUploads || hasUploadsSource) {
            // Worked case: hasAccountUploads true and hasUploadsSource false gives a list holding
            // only the auth interceptor. The reverse gives a list holding only the uploads source.
            List interceptors = new ArrayList();
            if (hasAccountUploads) {
                interceptors.add(this.components.getAuthInterceptor());
            }
            if (hasUploadsSource) {
                interceptors.add(this.components.uploadsSource.get());
            }
            // Apart from the interceptor list, these arguments match the ones the offline
            // downloader providers pass, including a NetworkStatus over the system connectivity
            // service.
            requestQueue = new RequestQueue(interceptors,
                    (DeviceAuthorizerForV2Apis) this.components.deviceAuthorizer.get(),
                    (com.android.volley.RequestQueue) this.components.requestQueue.get(),
                    (OfflineStore) this.components.offlineStore.get(),
                    this.components.getExecutor(),
                    new NetworkStatus((ConnectivityManager) this.components.context
                            .getSystemService("connectivity")),
                    this.components.getFeatureFlags(), (AppConfig) this.components.appConfigProvider.get(), this.components.getClock(), this.components.getRecorder());
        } else {
            requestQueue = (RequestQueue) this.components.offlineDownloader.get();
        }
        return requestQueue;
    }
}
