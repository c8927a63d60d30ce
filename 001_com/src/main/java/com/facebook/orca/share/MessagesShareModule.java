/*
 * Dependency-injection module whose configure step only delegates to configureBindings.
 */
package com.facebook.orca.share;

import com.facebook.inject.AbstractLibraryModule;

public class MessagesShareModule extends AbstractLibraryModule {

    @Override
    protected final void configure() {
        configureBindings();

    }

}
