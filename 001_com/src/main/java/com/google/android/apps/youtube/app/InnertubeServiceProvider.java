/*
 * Creates the innertube service from the usual set of parts: a new RequestSigner for the context,
 * the requestInterceptors and clientHeaders lists, and a RequestContext built over
 * requestContextProviders. The Volley request queue and the data-library config complete it.
 */
package com.google.android.apps.youtube.app;

import com.android.volley.RequestQueue;
import com.google.android.apps.youtube.common.lazy.LazyProvider;
import com.google.android.apps.youtube.datalib.auth.RequestSigner;
import com.google.android.apps.youtube.datalib.config.Config;
import com.google.android.apps.youtube.datalib.innertube.InnertubeService;
import com.google.android.apps.youtube.datalib.innertube.RequestContext;

import java.util.List;

final class InnertubeServiceProvider extends LazyProvider {
    final AppComponent components;

    InnertubeServiceProvider(AppComponent comp) {
        this.components = comp;
    }

    @Override
    public final Object create() {
        // The lists, queue and config are read through get() on component fields and cast. The
        // last two arguments are an empty string and the key string.
        return new InnertubeService(new RequestSigner(this.components.getContext()),
                (List) this.components.requestInterceptors.get(),
                (List) this.components.clientHeaders.get(),
                new RequestContext((List) this.components.requestContextProviders.get()),
                (RequestQueue) this.components.requestQueue.get(),
                (Config) this.components.datalibConfig.get(),
                "", "YOUR_API_KEY");
    }
}
