package com.google.android.apps.youtube.app;

import com.google.android.apps.youtube.common.lazy.LazyProvider;
import com.google.android.apps.youtube.core.player.playback.WatchNextLoader;

/**
 * Builds the WatchNextLoader.
 */
final class WatchNextLoaderProvider extends LazyProvider {
    final AppComponent components;

    WatchNextLoaderProvider(AppComponent comp) {
        this.components = comp;
    }

    @Override
    public final Object create() {
        // Receives both the player executor and the HTTP executor; keep them in this order to
        // match the constructor's parameters.
        return new WatchNextLoader(this.components.getPlayerExecutor(), this.components.getMainHandler(), this.components.getClock(),
                this.components.getHttpExecutor(), this.components
                        .getOfflineStorage(),
                this.components.getSubtitleCache());
    }
}
