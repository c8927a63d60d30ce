/*
 * Adapts the user agent lookup to a javax.inject Provider: it keeps the injector given at
 * construction and, on each get(), asks the provider's static getInstance for the string.
 */
package com.facebook.config.server;

import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

public class ServerConfigModule$UserAgentStringProvider__java_lang_String__com_facebook_http_annotations_UserAgentString__INJECTED_BY_TemplateInjector implements Provider {
    private final InjectorLike injector;

    /**
     * Package-private, so only classes in this package can create instances.
     */
    ServerConfigModule$UserAgentStringProvider__java_lang_String__com_facebook_http_annotations_UserAgentString__INJECTED_BY_TemplateInjector(InjectorLike injectorLike) {
        this.injector = injectorLike;
    }

    @Override
    public final Object get() {
        return getUserAgent();
    }

    private String getUserAgent() {
        return ServerConfigModule$UserAgentStringProvider.getInstance(this.injector);
    }
}
