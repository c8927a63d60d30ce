/*
 * Creates an AuthenticatedFetcher that shares the component's clock, executor and HTTP client.
 */
package com.google.android.apps.youtube.app;

import com.google.android.apps.youtube.common.lazy.LazyProvider;
import com.google.android.apps.youtube.core.client.AuthenticatedFetcher;
import com.google.android.apps.youtube.core.utils.Util;

final class AuthenticatedFetcherProvider extends LazyProvider {
    final AppComponent components;

    AuthenticatedFetcherProvider(AppComponent comp) {
        this.components = comp;
    }

    @Override
    public final Object create() {
        // The cache directory is passed as an absolute path string. The user agent is computed
        // from the context each time create() runs, and the key string comes last but one.
        return new AuthenticatedFetcher(this.components.getClock(), this.components.getCacheDir().getAbsolutePath(),
                this.components.getExecutor(), this.components.getHttpClient(),
                "YOUR_API_KEY", Util.getUserAgent(this.components.context));
    }
}
