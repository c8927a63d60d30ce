/*
 * Creates an AdsFetcher around the ads client, read from the adsClient field and cast to
 * AdsClient. It also passes the component's ads helper, clock, executor and settings.
 */
package com.google.android.apps.youtube.app;

import com.google.android.apps.youtube.common.lazy.LazyProvider;
import com.google.android.apps.youtube.core.client.AdsClient;
import com.google.android.apps.youtube.core.client.AdsFetcher;

final class AdsFetcherProvider extends LazyProvider {
    final AppComponent components;

    AdsFetcherProvider(AppComponent comp) {
        this.components = comp;
    }

    @Override
    public final Object create() {
        return new AdsFetcher((AdsClient) this.components.adsClient.get(),
                this.components.getAdsHelper(), this.components.getClock(),
                this.components.getExecutor(), this.components.getSettings());
    }
}
