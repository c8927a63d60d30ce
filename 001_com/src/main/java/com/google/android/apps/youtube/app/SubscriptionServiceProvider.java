/*
 * Creates the subscription service from the common innertube parts: a new RequestSigner for the
 * context, the requestInterceptors and clientHeaders lists, and a RequestContext built over
 * requestContextProviders.
 */
package com.google.android.apps.youtube.app;

import com.android.volley.RequestQueue;
import com.google.android.apps.youtube.common.lazy.LazyProvider;
import com.google.android.apps.youtube.datalib.auth.RequestSigner;
import com.google.android.apps.youtube.datalib.config.Config;
import com.google.android.apps.youtube.datalib.innertube.RequestContext;
import com.google.android.apps.youtube.datalib.innertube.SubscriptionService;

import java.util.List;

final class SubscriptionServiceProvider extends LazyProvider {
    final AppComponent components;

    SubscriptionServiceProvider(AppComponent comp) {
        this.components = comp;
    }

    @Override
    public final Object create() {
        // The Volley request queue and the data-library config are read from fields and cast. An
        // empty string and the key string close the argument list, as in the sibling service
        // providers.
        return new SubscriptionService(new RequestSigner(this.components.getContext()),
                (List) this.components.requestInterceptors.get(),
                (List) this.components.clientHeaders.get(),
                new RequestContext((List) this.components.requestContextProviders.get()),
                (RequestQueue) this.components.requestQueue.get(),
                (Config) this.components.datalibConfig.get(),
                "", "YOUR_API_KEY");
    }
}
