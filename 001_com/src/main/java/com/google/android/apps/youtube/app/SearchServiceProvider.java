/*
 * Creates the search service from a new RequestSigner bound to the context, the shared
 * requestInterceptors and clientHeaders lists, a new RequestContext over requestContextProviders,
 * the Volley request queue and the data-library config.
 */
package com.google.android.apps.youtube.app;

import com.android.volley.RequestQueue;
import com.google.android.apps.youtube.common.lazy.LazyProvider;
import com.google.android.apps.youtube.datalib.auth.RequestSigner;
import com.google.android.apps.youtube.datalib.config.Config;
import com.google.android.apps.youtube.datalib.innertube.RequestContext;
import com.google.android.apps.youtube.datalib.innertube.SearchService;

import java.util.List;

final class SearchServiceProvider extends LazyProvider {
    final AppComponent components;

    SearchServiceProvider(AppComponent comp) {
        this.components = comp;
    }

    @Override
    public final Object create() {
        // The argument order matches the other innertube service providers. The last two arguments
        // are an empty string and the key string.
        return new SearchService(new RequestSigner(this.components.getContext()),
                (List) this.components.requestInterceptors.get(),
                (List) this.components.clientHeaders.get(),
                new RequestContext((List) this.components.requestContextProviders.get()),
                (RequestQueue) this.components.requestQueue.get(),
                (Config) this.components.datalibConfig.get(),
                "", "YOUR_API_KEY");
    }
}
