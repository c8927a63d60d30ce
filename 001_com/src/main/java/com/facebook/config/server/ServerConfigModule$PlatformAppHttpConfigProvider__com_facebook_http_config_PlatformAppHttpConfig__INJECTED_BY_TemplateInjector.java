/*
 * Lets callers obtain the config lazily through a plain javax.inject Provider: on each get(), it
 * passes the injector it was built with to the static getInstance.
 */
package com.facebook.config.server;

import com.facebook.http.config.PlatformAppHttpConfig;
import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

public class ServerConfigModule$PlatformAppHttpConfigProvider__com_facebook_http_config_PlatformAppHttpConfig__INJECTED_BY_TemplateInjector implements Provider {
    /**
     * Kept for the life of this wrapper and reused on every lookup.
     */
    private final InjectorLike injector;

    ServerConfigModule$PlatformAppHttpConfigProvider__com_facebook_http_config_PlatformAppHttpConfig__INJECTED_BY_TemplateInjector(InjectorLike injectorLike) {
        this.injector = injectorLike;
    }

    @Override
    public final Object get() {
        return getConfig();
    }

    private PlatformAppHttpConfig getConfig() {
        return ServerConfigModule$PlatformAppHttpConfigProvider.getInstance(this.injector);
    }
}
