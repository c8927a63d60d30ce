/*
 * Creates a GDataRequestFactory whose authenticator is a new GDataAuthenticator over the
 * component's settings.
 */
package com.google.android.apps.youtube.app;

import com.google.android.apps.youtube.common.lazy.LazyProvider;
import com.google.android.apps.youtube.core.async.GDataAuthenticator;
import com.google.android.apps.youtube.core.async.GDataRequestFactory;
import com.google.android.apps.youtube.core.utils.Util;

final class GDataRequestFactoryProvider extends LazyProvider {
    final AppComponent components;

    GDataRequestFactoryProvider(AppComponent comp) {
        this.components = comp;
    }

    @Override
    public final Object create() {
        GDataAuthenticator gdataRequestAuthenticator = new GDataAuthenticator(this.components.getSettings());
        // The page size comes from the gdata_page_size integer resource, so it follows the active
        // resource configuration. The GData headers and the user agent computed from the context
        // are passed with it.
        return new GDataRequestFactory(gdataRequestAuthenticator,
                this.components.context.getResources()
                        .getInteger(com.google.android.youtube.R.integer.gdata_page_size),
                this.components.getGDataHeaders(), Util.getUserAgent(this.components.context));
    }
}
