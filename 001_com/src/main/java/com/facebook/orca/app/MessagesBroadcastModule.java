/*
 * Library module whose configuration installs ContentModule and then calls binder(), adding no
 * bindings of its own.
 */
package com.facebook.orca.app;

import com.facebook.content.ContentModule;
import com.facebook.inject.AbstractLibraryModule;

public class MessagesBroadcastModule extends AbstractLibraryModule {
    @Override
    protected final void configure() {
        install(ContentModule.class);
        binder();
    }
}
