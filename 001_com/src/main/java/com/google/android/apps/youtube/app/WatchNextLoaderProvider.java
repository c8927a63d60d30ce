/*
 * Creates a WatchNextLoader from the context, the event bus and the executor, plus the watch-next
 * service read from the watchNextService field. It also receives the offline store and the offline
 * status from component getters.
 */
package com.google.android.apps.youtube.app;

import com.google.android.apps.youtube.common.lazy.LazyProvider;
import com.google.android.apps.youtube.core.player.playback.WatchNextLoader;
import com.google.android.apps.youtube.datalib.innertube.WatchNextService;

final class WatchNextLoaderProvider extends LazyProvider {
    final AppComponent components;

    WatchNextLoaderProvider(AppComponent comp) {
        this.components = comp;
    }

    @Override
    public final Object create() {
        return new WatchNextLoader(this.components.getContext(), this.components.getEventBus(),
                this.components.getExecutor(),
                (WatchNextService) this.components.watchNextService.get(),
                this.components.getOfflineStore(), this.components.getOfflineStatus());
    }
}
