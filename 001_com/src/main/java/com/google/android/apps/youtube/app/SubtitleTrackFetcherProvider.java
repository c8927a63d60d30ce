/*
 * Creates a SubtitleTrackFetcher from the shared executor, HTTP client, device info, the cache
 * directory as an absolute path string, and the clock. All of them are read from component
 * getters.
 */
package com.google.android.apps.youtube.app;

import com.google.android.apps.youtube.common.lazy.LazyProvider;
import com.google.android.apps.youtube.core.client.SubtitleTrackFetcher;

final class SubtitleTrackFetcherProvider extends LazyProvider {
    final AppComponent components;

    SubtitleTrackFetcherProvider(AppComponent comp) {
        this.components = comp;
    }

    @Override
    public final Object create() {
        return new SubtitleTrackFetcher(this.components.getExecutor(), this.components.getHttpClient(), this.components.getDeviceInfo(), this.components.getCacheDir().getAbsolutePath(), this.components.getClock());
    }
}
