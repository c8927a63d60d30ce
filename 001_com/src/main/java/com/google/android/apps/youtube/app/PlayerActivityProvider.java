/*
 * Creates a PlaybackController wired to the player executor, main handler, log cache, player tools
 * and flags, cache helper, feature flags, event bus, clock, logger, app version, offline storage,
 * app name, settings and secure settings.
 */
package com.google.android.apps.youtube.app;

import com.google.android.apps.youtube.app.player.PlaybackController;
import com.google.android.apps.youtube.common.lazy.LazyProvider;

final class PlayerActivityProvider extends LazyProvider {
    final AppComponent components;

    PlayerActivityProvider(AppComponent comp) {
        this.components = comp;
    }

    @Override
    public final Object create() {
        // The playback origin comes from the static AppComponent.getPlaybackOrigin called with
        // this component. The request queue comes from getRequestQueue(), not from the
        // requestQueue field.
        return new PlaybackController(this.components.getPlayerExecutor(), this.components.getMainHandler(),
                AppComponent.getPlaybackOrigin(this.components),
                this.components.getLogCache(), this.components.getPlayerTools(),
                this.components.getPlayerFlags(), this.components.getCacheHelper(),
                this.components.getFeatureFlags(),
                this.components.getEventBus(), this.components.getClock(),
                this.components.getLogger(), this.components.getAppVersion(),
                this.components.getOfflineStorage(), this.components.getAppName(),
                this.components.getSettings(), this.components.getRequestQueue(),
                this.components.getSecureSettings());
    }
}
