/*
 * Supplies the regular PlatformAppHttpConfig from the production config object cast to
 * ServerConfig. Callers can fetch it at once through the static getInstance, or later through the
 * Provider that getProvider returns.
 */
package com.facebook.config.server;

import com.facebook.http.config.PlatformAppHttpConfig;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.katana.orca.FbandroidProductionConfig;

import javax.inject.Provider;

public class ServerConfigModule$PlatformAppHttpConfigProvider extends AbstractProvider {
    public static PlatformAppHttpConfig getInstance(InjectorLike injectorLike) {
        return createInstance(injectorLike);
    }

    /**
     * Each call builds a new wrapper around the injector, and no config is looked up until that
     * wrapper's get() runs.
     */
    public static Provider<PlatformAppHttpConfig> getProvider(InjectorLike injectorLike) {
        return new ServerConfigModule$PlatformAppHttpConfigProvider__com_facebook_http_config_PlatformAppHttpConfig__INJECTED_BY_TemplateInjector(injectorLike);
    }

    private ServerConfigModule$PlatformAppHttpConfigProvider() {
    }

    @Override
    public final Object get() {
        return provide();
    }

    /**
     * Passes this provider as the injector, which mirrors createInstance.
     */
    public PlatformAppHttpConfig provide() {
        return ((ServerConfig) FbandroidProductionConfig.getInstance(this)).getPlatformAppHttpConfig();
    }

    private static PlatformAppHttpConfig createInstance(InjectorLike injectorLike) {
        return ((ServerConfig) FbandroidProductionConfig.getInstance(injectorLike)).getPlatformAppHttpConfig();
    }
}
