/*
 * Injection module that binds nothing itself and only requires the location module to be
 * installed.
 */
package com.facebook.orca.location;

import com.facebook.inject.AbstractLibraryModule;
import com.facebook.location.LocationModule;

public class MessagesLocationModule extends AbstractLibraryModule {
    @Override
    protected final void configure() {
        require(LocationModule.class);
    }
}
