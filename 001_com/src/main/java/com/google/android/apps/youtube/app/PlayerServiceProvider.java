/*
 * Creates the player service from a new RequestSigner bound to the context, the shared
 * requestInterceptors and clientHeaders lists, a new RequestContext, the Volley request queue and
 * the data-library config. An empty string and the key string follow those. The signer and request
 * context are rebuilt on each create() call, while the lists, queue and config come from component
 * fields.
 */
package com.google.android.apps.youtube.app;

import com.android.volley.RequestQueue;
import com.google.android.apps.youtube.common.lazy.LazyProvider;
import com.google.android.apps.youtube.datalib.auth.RequestSigner;
import com.google.android.apps.youtube.datalib.config.Config;
import com.google.android.apps.youtube.datalib.innertube.PlayerService;
import com.google.android.apps.youtube.datalib.innertube.RequestContext;

import java.util.List;

final class PlayerServiceProvider extends LazyProvider {
    final AppComponent components;

    PlayerServiceProvider(AppComponent comp) {
        this.components = comp;
    }

    @Override
    public final Object create() {
        // Unlike the sibling innertube services, this one takes requestContextProvidersAlt and a
        // trailing clock argument.
        return new PlayerService(new RequestSigner(this.components.getContext()),
                (List) this.components.requestInterceptors.get(),
                (List) this.components.clientHeaders.get(),
                new RequestContext((List) this.components.requestContextProvidersAlt.get()),
                (RequestQueue) this.components.requestQueue.get(),
                (Config) this.components.datalibConfig.get(),
                "",
                "YOUR_API_KEY", this.components.getClock());
    }
}
