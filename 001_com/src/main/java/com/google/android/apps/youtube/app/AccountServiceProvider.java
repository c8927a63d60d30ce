/*
 * Builds the account service from shared parts of the application component: a new RequestSigner
 * bound to the context, the requestInterceptors and clientHeaders lists, a new RequestContext over
 * the requestContextProviders list, the Volley request queue and the data-library config.
 */
package com.google.android.apps.youtube.app;

import com.android.volley.RequestQueue;
import com.google.android.apps.youtube.common.lazy.LazyProvider;
import com.google.android.apps.youtube.datalib.auth.RequestSigner;
import com.google.android.apps.youtube.datalib.config.Config;
import com.google.android.apps.youtube.datalib.innertube.AccountService;
import com.google.android.apps.youtube.datalib.innertube.RequestContext;

import java.util.List;

final class AccountServiceProvider extends LazyProvider {
    final AppComponent components;

    AccountServiceProvider(AppComponent comp) {
        this.components = comp;
    }

    @Override
    public final Object create() {
        // The last two constructor arguments are an empty string and the key string. The signer
        // and request context are new objects on every create() call, while the lists, queue and
        // config come from the component's fields.
        return new AccountService(new RequestSigner(this.components.getContext()),
                (List) this.components.requestInterceptors.get(),
                (List) this.components.clientHeaders.get(),
                new RequestContext((List) this.components.requestContextProviders.get()),
                (RequestQueue) this.components.requestQueue.get(),
                (Config) this.components.datalibConfig.get(),
                "", "YOUR_API_KEY");
    }
}
