/*
 * Supplies the bootstrap PlatformAppHttpConfig by casting the FbandroidProductionConfig instance
 * to ServerConfig. The static getInstance uses a caller's injector, while provide() passes this
 * provider itself as the injector.
 */
package com.facebook.config.server;

import com.facebook.http.config.PlatformAppHttpConfig;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.katana.orca.FbandroidProductionConfig;

public class ServerConfigModule$BootstrapPlatformAppHttpConfigProvider extends AbstractProvider {
    public static PlatformAppHttpConfig getInstance(InjectorLike injectorLike) {
        return createInstance(injectorLike);
    }

    private ServerConfigModule$BootstrapPlatformAppHttpConfigProvider() {
    }

    @Override
    public final Object get() {
        return provide();
    }

    private static PlatformAppHttpConfig createInstance(InjectorLike injectorLike) {
        // The cast throws ClassCastException if the production config object is not a
        // ServerConfig.
        return ((ServerConfig) FbandroidProductionConfig.getInstance(injectorLike)).getBootstrapPlatformAppHttpConfig();
    }

    public PlatformAppHttpConfig provide() {
        return ((ServerConfig) FbandroidProductionConfig.getInstance(this)).getBootstrapPlatformAppHttpConfig();
    }
}
