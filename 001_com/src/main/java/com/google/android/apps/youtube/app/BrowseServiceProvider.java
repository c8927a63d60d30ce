/*
 * Creates the browse service from the same parts as the other innertube service providers here: a
 * new RequestSigner for the context, the requestInterceptors and clientHeaders lists, and a new
 * RequestContext over requestContextProviders. It also passes the Volley request queue and the
 * data-library config.
 */
package com.google.android.apps.youtube.app;

import com.android.volley.RequestQueue;
import com.google.android.apps.youtube.common.lazy.LazyProvider;
import com.google.android.apps.youtube.datalib.auth.RequestSigner;
import com.google.android.apps.youtube.datalib.config.Config;
import com.google.android.apps.youtube.datalib.innertube.BrowseService;
import com.google.android.apps.youtube.datalib.innertube.RequestContext;

import java.util.List;

final class BrowseServiceProvider extends LazyProvider {
    final AppComponent components;

    BrowseServiceProvider(AppComponent comp) {
        this.components = comp;
    }

    @Override
    public final Object create() {
        // The Volley RequestQueue is imported here, not the datalib network queue that the offline
        // providers use. The last two arguments are an empty string and the key string.
        return new BrowseService(new RequestSigner(this.components.getContext()),
                (List) this.components.requestInterceptors.get(),
                (List) this.components.clientHeaders.get(),
                new RequestContext((List) this.components.requestContextProviders.get()),
                (RequestQueue) this.components.requestQueue.get(),
                (Config) this.components.datalibConfig.get(),
                "", "YOUR_API_KEY");
    }
}
