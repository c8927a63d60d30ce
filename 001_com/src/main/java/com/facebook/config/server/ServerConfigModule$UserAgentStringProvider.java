/*
 * Supplies the user agent string held by the production config object cast to ServerConfig. It can
 * be reached through the static getInstance or its alias getUserAgentString, through the deferred
 * Provider from getProvider, or through provide() when this provider acts as the injector.
 */
package com.facebook.config.server;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.katana.orca.FbandroidProductionConfig;

import javax.inject.Provider;

public class ServerConfigModule$UserAgentStringProvider extends AbstractProvider {
    public static String getInstance(InjectorLike injectorLike) {
        return createInstance(injectorLike);
    }

    /**
     * The name the HTTP stack calls getInstance by.
     */
    public static String getUserAgentString(InjectorLike injectorLike) {
        return getInstance(injectorLike);
    }

    /**
     * Returns a new wrapper on each call; the string is fetched again on every get() of that
     * wrapper, because this class caches nothing.
     */
    public static Provider<String> getProvider(InjectorLike injectorLike) {
        return new ServerConfigModule$UserAgentStringProvider__java_lang_String__com_facebook_http_annotations_UserAgentString__INJECTED_BY_TemplateInjector(injectorLike);
    }

    private ServerConfigModule$UserAgentStringProvider() {
    }

    @Override
    public final Object get() {
        return provide();
    }

    public String provide() {
        return ((ServerConfig) FbandroidProductionConfig.getInstance(this)).getUserAgentString();
    }

    private static String createInstance(InjectorLike injectorLike) {
        return ((ServerConfig) FbandroidProductionConfig.getInstance(injectorLike)).getUserAgentString();
    }
}
