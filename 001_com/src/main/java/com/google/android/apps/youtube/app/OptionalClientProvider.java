/*
 * Returns an AdPingClient on the shared executor when ads are enabled in the feature flags, and
 * null otherwise. Any code that uses this result must handle null.
 */
package com.google.android.apps.youtube.app;

import com.google.android.apps.youtube.common.lazy.LazyProvider;
import com.google.android.apps.youtube.core.client.AdPingClient;

final class OptionalClientProvider extends LazyProvider {
    final AppComponent components;

    OptionalClientProvider(AppComponent comp) {
        this.components = comp;
    }

    @Override
    public final Object create() {
        return this.components.getFeatureFlags().isAdsEnabled()
            ? new AdPingClient(this.components.getExecutor()) : null;
    }
}
