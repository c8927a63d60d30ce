/*
 * Creates a DistillerClient with its own interceptor list instead of the shared
 * requestInterceptors list.
 */
package com.google.android.apps.youtube.app;

import com.android.volley.RequestQueue;
import com.google.android.apps.youtube.common.lazy.LazyProvider;
import com.google.android.apps.youtube.datalib.config.Config;
import com.google.android.apps.youtube.datalib.distiller.DistillerClient;
import com.google.android.apps.youtube.datalib.request.HeaderInterceptor;

import java.util.ArrayList;
import java.util.List;

final class DistillerProvider extends LazyProvider {
    final AppComponent components;

    DistillerProvider(AppComponent comp) {
        this.components = comp;
    }

    @Override
    public final Object create() {
        // A new list is built on each create() call. It holds the auth interceptor first, then a
        // header interceptor that adds a fixed X-Api-Client header.
        List distillerInterceptors = new ArrayList();
        distillerInterceptors.add(this.components.getAuthInterceptor());
        distillerInterceptors.add(new HeaderInterceptor("X-Api-Client",
                "device=2;application=104;platform=2"));
        // The cache writer and context come first, then the list and the Volley queue, and the
        // data-library config and key string come last.
        return new DistillerClient(this.components.getCacheWriter(), this.components.getContext(),
                distillerInterceptors, (RequestQueue) this.components.requestQueue.get(),
                (Config) this.components.datalibConfig.get(), "YOUR_API_KEY");
    }
}
