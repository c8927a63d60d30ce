/*
 * Creates a PlayerConfig from the feature flags alone; it takes nothing else from the component.
 */
package com.google.android.apps.youtube.app;

import com.google.android.apps.youtube.common.lazy.LazyProvider;
import com.google.android.apps.youtube.core.player.config.PlayerConfig;

final class PlayerConfigProvider extends LazyProvider {
    final AppComponent components;

    PlayerConfigProvider(AppComponent comp) {
        this.components = comp;
    }

    @Override
    public final Object create() {
        return new PlayerConfig(this.components.getFeatureFlags());
    }
}
