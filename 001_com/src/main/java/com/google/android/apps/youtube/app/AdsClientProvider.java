/*
 * Builds the ads client in two stages. First an AdsClientBuilder starts from the clock, network
 * queue, device info and executor. Then the built client is wrapped in an OfflineAwareAdsClient.
 * The connectivityMonitor field is used twice: as the builder's client environment and as the
 * wrapper's connectivity monitor.
 */
package com.google.android.apps.youtube.app;

import com.google.android.apps.youtube.app.ads.OfflineAwareAdsClient;
import com.google.android.apps.youtube.common.lazy.LazyProvider;
import com.google.android.apps.youtube.core.client.AdsClientBuilder;
import com.google.android.apps.youtube.core.client.ClientEnvironment;
import com.google.android.apps.youtube.core.client.ConnectivityMonitor;
import com.google.android.apps.youtube.core.client.ForcedAdsProvider;
import com.google.android.apps.youtube.core.utils.PackageUtil;
import com.google.android.apps.youtube.datalib.request.RequestInterceptor;

final class AdsClientProvider extends LazyProvider {
    final AppComponent components;

    AdsClientProvider(AppComponent comp) {
        this.components = comp;
    }

    @Override
    public final Object create() {
        AdsClientBuilder builder = new AdsClientBuilder(this.components.getClock(),
            this.components.getNetworkQueue(), this.components.getDeviceInfo(),
            this.components.getExecutor());
        // The setters chain, so the environment, the component and the uploads source as a request
        // interceptor are all set before build() runs.
        builder.setClientEnvironment((ClientEnvironment) this.components.connectivityMonitor.get()).setComponent(this.components).addRequestInterceptor(
                (RequestInterceptor) this.components.uploadsSource.get());
        // Both checks must pass. A non-debug build ignores the ForceInstreamAds setting, and that
        // setting defaults to false when it is absent.
        if (PackageUtil.isDebugBuild(this.components.context) && this.components.getSettings().getBoolean("ForceInstreamAds", false)) {
            builder.setForcedAdsProvider(new ForcedAdsProvider(this.components.context, this.components.getClock(), this.components.getExecutor()));
        }
        return new OfflineAwareAdsClient(builder.build(), this.components,
            (ConnectivityMonitor) this.components.connectivityMonitor
                            .get(),
                this.components.getClock(), this.components.getExecutor(), this.components.getFeatureFlags());
    }
}
