/*
 * Produces a finished client environment. A ClientEnvironmentBuilder, started with the executor,
 * settings and logger, is filled through one chain of setters and ended with build(). App
 * utilities and client callbacks come from component fields; the subtitle cache, app name, cookie
 * manager, account info and secure settings come from getters.
 */
package com.google.android.apps.youtube.app;

import com.google.android.apps.youtube.common.lazy.LazyProvider;
import com.google.android.apps.youtube.core.client.ClientCallbacks;
import com.google.android.apps.youtube.core.client.ClientEnvironmentBuilder;
import com.google.android.apps.youtube.core.utils.AppUtils;
import com.google.android.apps.youtube.core.utils.Util;

final class ClientBuilderProvider extends LazyProvider {
    final AppComponent components;

    ClientBuilderProvider(AppComponent comp) {
        this.components = comp;
    }

    @Override
    public final Object create() {
        // isStatsEnabled() is read from the feature flags once, when create() runs, and its value
        // is passed to setStatsEnabled before build().
        return new ClientEnvironmentBuilder(this.components.getExecutor(), this.components
                .getSettings(), this.components.getLogger()).setAppUtils((AppUtils) this.components.appUtils.get()).setUserAgent(Util.getUserAgent(this.components.context)).setCallbacks(
                (ClientCallbacks) this.components.clientCallbacks.get()).setSubtitleCache(
                this.components.getSubtitleCache()).setAppName(this.components.getAppName()).setCookieManager(this.components.getCookieManager()).setAccountInfo(this.components.getAccountInfo()).setStatsEnabled(this.components.getFeatureFlags().isStatsEnabled()).setSecureSettings(this.components.getSecureSettings()).build();
    }
}
