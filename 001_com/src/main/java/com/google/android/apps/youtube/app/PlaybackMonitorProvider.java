/*
 * Creates a DefaultPlaybackMonitor bound to the component's main handler and event bus. Nothing
 * else is passed, and a new monitor is built on each create() call.
 */
package com.google.android.apps.youtube.app;

import com.google.android.apps.youtube.common.lazy.LazyProvider;
import com.google.android.apps.youtube.core.player.DefaultPlaybackMonitor;

final class PlaybackMonitorProvider extends LazyProvider {
    final AppComponent components;

    PlaybackMonitorProvider(AppComponent comp) {
        this.components = comp;
    }

    @Override
    public final Object create() {
        return new DefaultPlaybackMonitor(this.components.getMainHandler(),
                this.components.getEventBus());
    }
}
