/*
 * Creates a ClientFactoryWrapper and passes this provider itself as the first argument. The
 * context, clock, HTTP client, executor, settings, debug flags, preferences and feature flags
 * follow it.
 */
package com.google.android.apps.youtube.app;

import com.google.android.apps.youtube.common.lazy.LazyProvider;
import com.google.android.apps.youtube.core.client.DeviceClassification;
import com.google.android.apps.youtube.datalib.network.RequestQueue;

final class ClientFactoryProvider extends LazyProvider {
    final AppComponent components;

    ClientFactoryProvider(AppComponent comp) {
        this.components = comp;
    }

    @Override
    public final Object create() {
        // The device classification is read from its field. The last argument is the
        // offlineDownloader field cast to the datalib network RequestQueue, not to the Volley
        // queue.
        return new ClientFactoryWrapper(this, this.components.context,
                this.components.getClock(), this.components.getHttpClient(),
                this.components.getExecutor(), this.components.getSettings(),
                this.components.getDebugFlags(), this.components.getPreferences(),
                this.components.getFeatureFlags(),
                (DeviceClassification) this.components.deviceClassification.get(),
                (RequestQueue) this.components.offlineDownloader.get());
    }
}
