/*
 * Creates the refresh player service with the standard innertube parts: a new RequestSigner for
 * the context, the requestInterceptors and clientHeaders lists, and a RequestContext over
 * requestContextProviders.
 */
package com.google.android.apps.youtube.app;

import com.android.volley.RequestQueue;
import com.google.android.apps.youtube.common.lazy.LazyProvider;
import com.google.android.apps.youtube.datalib.auth.RequestSigner;
import com.google.android.apps.youtube.datalib.config.Config;
import com.google.android.apps.youtube.datalib.innertube.RefreshPlayerService;
import com.google.android.apps.youtube.datalib.innertube.RequestContext;

import java.util.List;

final class RefreshPlayerServiceProvider extends LazyProvider {
    final AppComponent components;

    RefreshPlayerServiceProvider(AppComponent comp) {
        this.components = comp;
    }

    @Override
    public final Object create() {
        // This uses requestContextProviders, not the alternate list PlayerServiceProvider uses,
        // and it takes no clock. The Volley queue, the config, an empty string and the key string
        // close the list.
        return new RefreshPlayerService(new RequestSigner(this.components.getContext()),
                (List) this.components.requestInterceptors.get(),
                (List) this.components.clientHeaders.get(),
                new RequestContext((List) this.components.requestContextProviders.get()),
                (RequestQueue) this.components.requestQueue.get(),
                (Config) this.components.datalibConfig.get(),
                "", "YOUR_API_KEY");
    }
}
